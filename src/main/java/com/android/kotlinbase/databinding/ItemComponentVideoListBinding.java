/*
 * Binds the item_component_video_list layout, giving typed access to its
 * VideoDurationHorizontalComponent and its image view. inflate builds the tree and calls bind,
 * which looks up the duration component before the image. bind returns a holder only when both
 * exist.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.uicomponents.VideoDurationHorizontalComponent;

import in.MireVan.headlines.R;

public final class ItemComponentVideoListBinding {
  private final ConstraintLayout rootView;

  public final VideoDurationHorizontalComponent durationComponent;

  public final ImageView roundedImageView;

  private ItemComponentVideoListBinding(ConstraintLayout rootView,
      VideoDurationHorizontalComponent durationComponent,
      ImageView roundedImageView) {
    this.rootView = rootView;
    this.durationComponent = durationComponent;
    this.roundedImageView = roundedImageView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemComponentVideoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemComponentVideoListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_component_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemComponentVideoListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.durationComponent;
      // The generic lookup result is cast to VideoDurationHorizontalComponent on assignment, so a
      // view of another class under that id fails with a ClassCastException here.
      VideoDurationHorizontalComponent durationComponent = ViewBindings.findChildViewById(rootView, id);
      if (durationComponent == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      // Every lookup passed; the root cast is the last check.
      return new ItemComponentVideoListBinding((ConstraintLayout) rootView, durationComponent,
          roundedImageView);
    }
    // Example: if only roundedImageView is missing, the first lookup passes, id ends as
    // R.id.roundedImageView, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
