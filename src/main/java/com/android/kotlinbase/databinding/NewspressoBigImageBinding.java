/*
 * Binds a layout of one CardView holding a large ImageView. inflate creates the tree and passes
 * its root to bind, which looks up cvContent then ivNewsWrapBigImage and builds the binding only
 * if both exist. If either is missing it throws a NullPointerException naming that id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class NewspressoBigImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cvContent;

  public final ImageView ivNewsWrapBigImage;

  private NewspressoBigImageBinding(ConstraintLayout rootView,
      CardView cvContent, ImageView ivNewsWrapBigImage) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivNewsWrapBigImage = ivNewsWrapBigImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NewspressoBigImageBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached without parent layout params.
    return inflate(inflater, null, false);
  }

  public static NewspressoBigImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adds the root to the parent manually so the value given to bind is always the card layout
    // itself.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.newspresso_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewspressoBigImageBinding bind(View rootView) {
    int id;
    // Because cvContent is checked first, a tree missing both views reports only cv_content.
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_news_wrap_big_image;
      ImageView ivNewsWrapBigImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsWrapBigImage == null) {
        break missingId;
      }

      return new NewspressoBigImageBinding((ConstraintLayout) rootView, cvContent,
          ivNewsWrapBigImage);
    }
    // getResourceName turns the leftover id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
