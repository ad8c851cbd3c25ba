/*
 * Wraps a layout whose ConstraintLayout root holds one required ImageView. Either inflate overload
 * builds the layout and hands the root to bind, which finds the image by id and returns the
 * binding. If the image is absent, bind throws instead.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FeauturedimageviewCornerCurvedItemWithDurationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView roundedImageView;

  private FeauturedimageviewCornerCurvedItemWithDurationBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView roundedImageView) {
    this.rootView = rootView;
    this.roundedImageView = roundedImageView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeauturedimageviewCornerCurvedItemWithDurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeauturedimageviewCornerCurvedItemWithDurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.feauturedimageview_corner_curved_item_with_duration,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeauturedimageviewCornerCurvedItemWithDurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id still holds this value after the break, so the exception names
      // roundedImageView.
      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new FeauturedimageviewCornerCurvedItemWithDurationBinding((ConstraintLayout) rootView,
          roundedImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
