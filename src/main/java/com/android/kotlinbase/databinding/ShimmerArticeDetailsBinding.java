/*
 * Turns the shimmer_artice_details layout into a typed holder: inflate builds the view tree and
 * passes its root to bind, which looks up four required children by id and stores them, with the
 * CardView root, in final fields. Instances come only from bind through the private constructor,
 * so each one holds a non-null reference for every child.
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

public final class ShimmerArticeDetailsBinding {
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

  private ShimmerArticeDetailsBinding(@NonNull CardView rootView,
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
  public static ShimmerArticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerArticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params without adding
    // the view. Adding is done next only when asked, so a true attachToParent needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.shimmer_artice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerArticeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's id, so a break leaves the id of the first
    // missing one; with ivLargeImg found but ivLargeImg1 absent, the message names ivLargeImg1.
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

      // Reached only when all four lookups succeeded; a root that is not a CardView throws
      // ClassCastException here.
      return new ShimmerArticeDetailsBinding((CardView) rootView, ivLargeImg, ivLargeImg1,
          shareView, tvVTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
