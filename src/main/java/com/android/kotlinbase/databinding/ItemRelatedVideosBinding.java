/*
 * Wraps the related-videos row layout in a holder of typed view references. inflate builds the
 * view tree and passes its root to bind. bind looks up a three-dot ImageView, an included
 * video-list item and a title TextView in that order, then stores them with the root
 * ConstraintLayout. The included item is wrapped in its own ItemComponentVideoListNewBinding, so
 * its inner views are reached through that object rather than as fields here.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRelatedVideosBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivThreeDot;

  public final ItemComponentVideoListNewBinding layoutSmallImg;

  public final TextView tvRelatedVideoTitle;

  private ItemRelatedVideosBinding(ConstraintLayout rootView, ImageView ivThreeDot,
      ItemComponentVideoListNewBinding layoutSmallImg, TextView tvRelatedVideoTitle) {
    this.rootView = rootView;
    this.ivThreeDot = ivThreeDot;
    this.layoutSmallImg = layoutSmallImg;
    this.tvRelatedVideoTitle = tvRelatedVideoTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRelatedVideosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so parent only lends layout params; with
   * attachToParent true the root is added by addView, which needs a non-null parent.
   */
  public static ItemRelatedVideosBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_related_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRelatedVideosBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivThreeDot;
      ImageView ivThreeDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThreeDot == null) {
        break missingId;
      }

      // This id alone is read from com.android.kotlinbase.R, while the other two come from
      // in.MireVan.headlines.R, so it has to stay defined in that R class.
      id = com.android.kotlinbase.R.id.layout_small_img;
      View layoutSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallImg == null) {
        break missingId;
      }
      // The inner bind runs only after the include root was found, and it completes before the
      // title lookup; the title is checked only once it returns.
      ItemComponentVideoListNewBinding binding_layoutSmallImg = ItemComponentVideoListNewBinding.bind(layoutSmallImg);

      id = R.id.tvRelatedVideoTitle;
      TextView tvRelatedVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedVideoTitle == null) {
        break missingId;
      }

      return new ItemRelatedVideosBinding((ConstraintLayout) rootView, ivThreeDot,
          binding_layoutSmallImg, tvRelatedVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
