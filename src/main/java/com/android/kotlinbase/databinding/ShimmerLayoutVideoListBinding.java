/*
 * Binds the shimmer_layout_video_list layout, whose CardView root must contain two ImageViews, a
 * View shareView and a TextView. inflate builds the tree and forwards the root to bind. bind
 * searches the four ids in order and returns a holder with all of them, or throws for the first
 * one it cannot find.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerLayoutVideoListBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLargeImg;

  @NonNull
  public final ImageView ivLargeImg1;

  @NonNull
  public final View shareView;

  @NonNull
  public final TextView tvVTitle;

  private ShimmerLayoutVideoListBinding(@NonNull CardView rootView,
      @NonNull ImageView ivLargeImg, @NonNull ImageView ivLargeImg1, @NonNull View shareView,
      @NonNull TextView tvVTitle) {
    this.rootView = rootView;
    this.ivLargeImg = ivLargeImg;
    this.ivLargeImg1 = ivLargeImg1;
    this.shareView = shareView;
    this.tvVTitle = tvVTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses a given parent only for layout params here; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.shimmer_layout_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each search makes the exception name the first missing view. With only
    // tvVTitle absent, all three earlier lookups pass and the message names tvVTitle.
    missingId: {
      id = R.id.ivLargeImg;
      ImageView ivLargeImg = ViewBindings.findChildViewById(rootView, R.id.ivLargeImg);
      if (ivLargeImg == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ivLargeImg1;
      ImageView ivLargeImg1 = ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.ivLargeImg1);
      if (ivLargeImg1 == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.shareView;
      View shareView = ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.shareView);
      if (shareView == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tvVTitle;
      TextView tvVTitle = ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.tvVTitle);
      if (tvVTitle == null) {
        break missingId;
      }

      return new ShimmerLayoutVideoListBinding((CardView) rootView, ivLargeImg, ivLargeImg1,
          shareView, tvVTitle);
    }
    // Reached only through a break; the message ends with the resource name of the id left in id,
    // for example ivLargeImg when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
