/*
 * Binds the video list item layout: a ConstraintLayout root with an included sub-layout and a
 * required TextView. bind finds the included view by id and wraps it in that layout's own binding
 * through ImageviewCornerCurvedItemWithDurationBinding.bind. It then finds the title text view.
 * The first failed lookup throws a NullPointerException naming that id. inflate creates the tree
 * and hands its root to bind.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class VideolistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included sub-layout rather than a plain view, so its children are
   * reached through this object.
   */
  @NonNull
  public final ImageviewCornerCurvedItemWithDurationBinding ivFeaturedFirstVideoImage;

  @NonNull
  public final TextView tvVideoTitle;

  private VideolistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageviewCornerCurvedItemWithDurationBinding ivFeaturedFirstVideoImage,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivFeaturedFirstVideoImage = ivFeaturedFirstVideoImage;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideolistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideolistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind casts to ConstraintLayout. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.videolist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideolistItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.ivFeaturedFirstVideoImage;
      // The included layout's root is found here as a plain View, because only the nested binding
      // knows its concrete type.
      View ivFeaturedFirstVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturedFirstVideoImage == null) {
        break missingId;
      }
      // The nested bind runs before the tvVideoTitle lookup, so the included layout's children are
      // resolved first.
      ImageviewCornerCurvedItemWithDurationBinding binding_ivFeaturedFirstVideoImage = ImageviewCornerCurvedItemWithDurationBinding.bind(ivFeaturedFirstVideoImage);

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The nested binding object, not the raw view, is passed to the constructor. A root that is
      // not a ConstraintLayout fails this cast with ClassCastException.
      return new VideolistItemBinding((ConstraintLayout) rootView, binding_ivFeaturedFirstVideoImage,
          tvVideoTitle);
    }
    // id holds the first outer id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
