/*
 * Holds typed references to the photo_detail_view_pager_adapter layout: the root ConstraintLayout
 * and a single ImageView. The inflate overloads inflate that layout and hand it to bind. bind
 * fails with a NullPointerException if the ImageView cannot be found under the root.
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

public final class PhotoDetailViewPagerAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhotoAutoSlide;

  private PhotoDetailViewPagerAdapterBinding(@NonNull ConstraintLayout rootView,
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
  public static PhotoDetailViewPagerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoDetailViewPagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is added to it below when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.photo_detail_view_pager_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoDetailViewPagerAdapterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPhotoAutoSlide;
      // findChildViewById searches the root's children and their descendants, so the ImageView may
      // be nested at any depth below the root.
      ImageView ivPhotoAutoSlide = ViewBindings.findChildViewById(rootView, R.id.ivPhotoAutoSlide);
      if (ivPhotoAutoSlide == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PhotoDetailViewPagerAdapterBinding((ConstraintLayout) rootView, ivPhotoAutoSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
