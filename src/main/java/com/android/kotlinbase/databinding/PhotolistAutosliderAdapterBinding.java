/*
 * Holds typed references to the photolist_autoslider_adapter layout: its root ConstraintLayout and
 * one ImageView. Both inflate overloads converge on bind. bind requires that ImageView under the
 * root and otherwise throws a NullPointerException naming it.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class PhotolistAutosliderAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhotoAutoSlide;

  private PhotolistAutosliderAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhotoAutoSlide) {
    this.rootView = rootView;
    this.ivPhotoAutoSlide = ivPhotoAutoSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotolistAutosliderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the inflated root is returned detached, and its XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotolistAutosliderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.photolist_autoslider_adapter, parent, false);
    // Needs a non-null parent; the inflater was told not to attach, so the view is added exactly
    // once, here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotolistAutosliderAdapterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPhotoAutoSlide;
      ImageView ivPhotoAutoSlide = ViewBindings.findChildViewById(rootView, R.id.ivPhotoAutoSlide);
      if (ivPhotoAutoSlide == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; the cast assumes a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new PhotolistAutosliderAdapterBinding((ConstraintLayout) rootView, ivPhotoAutoSlide);
    }
    // Reachable only through the break above, with id still equal to R.id.ivPhotoAutoSlide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
