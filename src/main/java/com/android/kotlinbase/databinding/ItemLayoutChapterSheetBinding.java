/*
 * Binds the item_layout_chapter_sheet layout: a ConstraintLayout root with a TextView, an
 * ImageView and an included layout. bind resolves the children in order. The included view is
 * found by its include id and then handed to VideoDurationLongItemBinding.bind, so its inner views
 * are checked there and not in this class. All three results are stored with the cast root.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLayoutChapterSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentlyPlaying;

  /**
   * This field is a binding object, not a view. It is built from the view found under
   * duration_chap.
   */
  @NonNull
  public final VideoDurationLongItemBinding durationChap;

  @NonNull
  public final ImageView roundedImageView;

  private ItemLayoutChapterSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentlyPlaying, @NonNull VideoDurationLongItemBinding durationChap,
      @NonNull ImageView roundedImageView) {
    this.rootView = rootView;
    this.currentlyPlaying = currentlyPlaying;
    this.durationChap = durationChap;
    this.roundedImageView = roundedImageView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutChapterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutChapterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. With attachToParent true, a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_layout_chapter_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutChapterSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.currently_playing;
      TextView currentlyPlaying = ViewBindings.findChildViewById(rootView, id);
      if (currentlyPlaying == null) {
        break missingId;
      }

      id = R.id.duration_chap;
      View durationChap = ViewBindings.findChildViewById(rootView, id);
      if (durationChap == null) {
        break missingId;
      }
      // Runs before roundedImageView is checked. Any exception from
      // VideoDurationLongItemBinding.bind propagates out first, even if roundedImageView is also
      // missing.
      VideoDurationLongItemBinding binding_durationChap = VideoDurationLongItemBinding.bind(durationChap);

      id = in.MireVan.headlines.R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      return new ItemLayoutChapterSheetBinding((ConstraintLayout) rootView, currentlyPlaying,
          binding_durationChap, roundedImageView);
    }
    // A missing currently_playing gives a message ending in id/currently_playing, because
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
