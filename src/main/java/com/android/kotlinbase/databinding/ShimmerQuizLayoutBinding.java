/*
 * Binds the shimmer_quiz_layout resource to typed view references. inflate turns the layout into a
 * view tree and hands its root to bind. bind finds seven children by ID and passes them, with the
 * CardView root, to the private constructor. Every field is final and set once, so each binding
 * instance stays tied to the single tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerQuizLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView rather than
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLargeImg;

  @NonNull
  public final ImageView ivLargeImg1;

  @NonNull
  public final View shareView;

  @NonNull
  public final View shareView1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView tv3;

  @NonNull
  public final TextView tvVTitle;

  private ShimmerQuizLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivLargeImg,
      @NonNull ImageView ivLargeImg1, @NonNull View shareView, @NonNull View shareView1,
      @NonNull TextView tv2, @NonNull ImageView tv3, @NonNull TextView tvVTitle) {
    this.rootView = rootView;
    this.ivLargeImg = ivLargeImg;
    this.ivLargeImg1 = ivLargeImg1;
    this.shareView = shareView;
    this.shareView1 = shareView1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvVTitle = tvVTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerQuizLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag mean the view gets no parent layout params and is not
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerQuizLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own top view rather than
    // the parent, which is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.shimmer_quiz_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException here, because addView is called
    // on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerQuizLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labelled block gives one exit for every failure: a missing child breaks out with id
    // still holding that child's ID, so the remaining lookups are skipped.
    missingId: {
      id = R.id.ivLargeImg;
      // The cast throws a ClassCastException if a view with this ID exists but is not an
      // ImageView.
      ImageView ivLargeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLargeImg == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ivLargeImg1;
      ImageView ivLargeImg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLargeImg1 == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.shareView;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.shareView1;
      View shareView1 = ViewBindings.findChildViewById(rootView, id);
      if (shareView1 == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv3;
      ImageView tv3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tvVTitle;
      TextView tvVTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVTitle == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed; the cast requires the layout's top
      // element to be a CardView.
      return new ShimmerQuizLayoutBinding((CardView) rootView, ivLargeImg, ivLargeImg1, shareView,
          shareView1, tv2, tv3, tvVTitle);
    }
    // For example, if tv2 is absent, id was last set to tv2's ID, so the message names tv2 and tv3
    // and tvVTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
