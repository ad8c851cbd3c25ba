/*
 * Binds the item_component_video_list_new layout: a currently-playing text and an image inside a
 * ConstraintLayout root. The inflate overloads create the tree and defer to bind. bind checks
 * currently_playing first and roundedImageView second, and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.R;

public final class ItemComponentVideoListNewBinding {
  private final ConstraintLayout rootView;

  public final TextView currentlyPlaying;

  public final ImageView roundedImageView;

  private ItemComponentVideoListNewBinding(ConstraintLayout rootView,
      TextView currentlyPlaying, ImageView roundedImageView) {
    this.rootView = rootView;
    this.currentlyPlaying = currentlyPlaying;
    this.roundedImageView = roundedImageView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemComponentVideoListNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by a separate addView after inflation, so the returned binding always wraps
   * the new root, not parent.
   */
  public static ItemComponentVideoListNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_component_video_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemComponentVideoListNewBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id the error reports when several are missing:
      // currently_playing wins over roundedImageView.
      id = R.id.currently_playing;
      TextView currentlyPlaying = ViewBindings.findChildViewById(rootView, id);
      if (currentlyPlaying == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      return new ItemComponentVideoListNewBinding((ConstraintLayout) rootView, currentlyPlaying,
          roundedImageView);
    }
    // id holds whichever lookup failed; getResourceName turns it into its entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
