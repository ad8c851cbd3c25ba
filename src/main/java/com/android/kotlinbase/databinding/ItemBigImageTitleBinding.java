/*
 * Binds the item_big_image_title layout to four final view fields: the news image, the type icon,
 * the count-or-duration text and the title. inflate builds the tree and bind resolves each child
 * by id. bind builds the holder only when every child is present and otherwise throws a
 * NullPointerException naming the first absent id.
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

public final class ItemBigImageTitleBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivHomeNewsImage;

  public final ImageView ivHomeNewsType;

  public final TextView tvHomeCountOrDuration;

  public final TextView tvHomeNewsTitle;

  private ItemBigImageTitleBinding(ConstraintLayout rootView,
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

  /**
   * With a null parent the inflater has no container to build layout params from, and nothing is
   * attached.
   */
  public static ItemBigImageTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBigImageTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false here regardless of the flag so bind always gets the inflated root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_big_image_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBigImageTitleBinding bind(View rootView) {
    int id;
    missingId: {
      // The search covers the views beneath rootView; a missing id ends the block with id still
      // set to it.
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

      return new ItemBigImageTitleBinding((ConstraintLayout) rootView, ivHomeNewsImage,
          ivHomeNewsType, tvHomeCountOrDuration, tvHomeNewsTitle);
    }
    // getResourceName turns the int id into a readable name, such as <package>:id/tvHomeNewsTitle,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
