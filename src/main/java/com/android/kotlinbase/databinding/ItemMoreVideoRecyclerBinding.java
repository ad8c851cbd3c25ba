/*
 * Binds a more-video item with a title text and a shaped image. inflate builds the view tree from
 * the layout and delegates to bind, which requires both children and a ConstraintLayout root. The
 * first missing child stops binding with a NullPointerException naming it.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.google.android.material.imageview.ShapeableImageView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMoreVideoRecyclerBinding {
  private final ConstraintLayout rootView;

  public final CustomFontTextView imageTitle;

  public final ShapeableImageView moreVideoImage;

  private ItemMoreVideoRecyclerBinding(ConstraintLayout rootView, CustomFontTextView imageTitle,
      ShapeableImageView moreVideoImage) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.moreVideoImage = moreVideoImage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attachment.
   */
  public static ItemMoreVideoRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMoreVideoRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_more_video_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMoreVideoRecyclerBinding bind(View rootView) {
    int id;
    // Two lookups run, image_title then more_video_image. If both are missing, only image_title is
    // reported, because the block exits at the first failure.
    missingId: {
      id = R.id.image_title;
      CustomFontTextView imageTitle = ViewBindings.findChildViewById(rootView, R.id.image_title);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.more_video_image;
      ShapeableImageView moreVideoImage = ViewBindings.findChildViewById(rootView, R.id.more_video_image);
      if (moreVideoImage == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is of another type.
      return new ItemMoreVideoRecyclerBinding((ConstraintLayout) rootView, imageTitle, moreVideoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
