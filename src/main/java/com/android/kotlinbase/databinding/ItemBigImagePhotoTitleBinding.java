/*
 * Binds the item_big_image_photo_title layout, giving typed access to a main image, a type icon, a
 * count-or-duration text and a title text. Both inflate overloads build the tree under a
 * ConstraintLayout root and pass it to bind. bind checks the four children in declaration order
 * and throws at the first missing one.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import in.MireVan.headlines.R;

public final class ItemBigImagePhotoTitleBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivHomeNewsImage;

  public final ImageView ivHomeNewsType;

  public final TextView tvHomeCountOrDuration;

  public final TextView tvHomeNewsTitle;

  private ItemBigImagePhotoTitleBinding(ConstraintLayout rootView,
      ImageView ivHomeNewsImage, ImageView ivHomeNewsType,
      TextView tvHomeCountOrDuration, TextView tvHomeNewsTitle) {
    this.rootView = rootView;
    this.ivHomeNewsImage = ivHomeNewsImage;
    this.ivHomeNewsType = ivHomeNewsType;
    this.tvHomeCountOrDuration = tvHomeCountOrDuration;
    this.tvHomeNewsTitle = tvHomeNewsTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBigImagePhotoTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. Attachment, when requested, is a separate addView, so bind
   * sees the new root rather than parent.
   */
  public static ItemBigImagePhotoTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_big_image_photo_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBigImagePhotoTitleBinding bind(View rootView) {
    int id;
    // Lookups run top to bottom and each assigns id first; a break skips construction and reaches
    // the throw with that id.
    missingId: {
      id = R.id.ivHomeNewsImage;
      ImageView ivHomeNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNewsImage == null) {
        break missingId;
      }

      id = R.id.ivHomeNewsType;
      ImageView ivHomeNewsType = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNewsType == null) {
        break missingId;
      }

      id = R.id.tvHomeCountOrDuration;
      TextView tvHomeCountOrDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCountOrDuration == null) {
        break missingId;
      }

      id = R.id.tvHomeNewsTitle;
      TextView tvHomeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNewsTitle == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root; otherwise a ClassCastException is
      // thrown after all four children were found.
      return new ItemBigImagePhotoTitleBinding((ConstraintLayout) rootView, ivHomeNewsImage,
          ivHomeNewsType, tvHomeCountOrDuration, tvHomeNewsTitle);
    }
    // For example, a layout lacking ivHomeNewsType fails on the second lookup, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
