/*
 * Binds the shimmer_layout_video_detail layout, whose CardView root must hold five required views:
 * a plain View desc, a Guideline, a CircleImageView, a View shareView and a TextView. inflate
 * builds the tree and hands its root to bind. bind resolves the five ids in order and either
 * constructs the holder or throws for the first one missing.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import de.hdodenhof.circleimageview.CircleImageView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerLayoutVideoDetailBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View desc;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as CircleImageView, so the view found for this id in bind must be of that class, or the
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivLargeImg;

  @NonNull
  public final View shareView;

  @NonNull
  public final TextView tvVTitle;

  private ShimmerLayoutVideoDetailBinding(@NonNull CardView rootView, @NonNull View desc,
      @NonNull Guideline guideline, @NonNull CircleImageView ivLargeImg, @NonNull View shareView,
      @NonNull TextView tvVTitle) {
    this.rootView = rootView;
    this.desc = desc;
    this.guideline = guideline;
    this.ivLargeImg = ivLargeImg;
    this.shareView = shareView;
    this.tvVTitle = tvVTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root; the parent only supplies layout params, and
    // adding is left to addView below.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.shimmer_layout_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the id last assigned, so a layout that has desc, guideline and ivLargeImg
    // but lacks shareView produces a message naming shareView.
    missingId: {
      id = R.id.desc;
      View desc = ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivLargeImg;
      CircleImageView ivLargeImg = ViewBindings.findChildViewById(rootView, R.id.ivLargeImg);
      if (ivLargeImg == null) {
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

      // Runs only after all five lookups succeeded; the cast requires the root to be a CardView.
      return new ShimmerLayoutVideoDetailBinding((CardView) rootView, desc, guideline, ivLargeImg,
          shareView, tvVTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
