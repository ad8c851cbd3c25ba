/*
 * Binds the shimmer_layout_video_landing layout: inflate turns it into a view tree and gives the
 * root to bind, which needs two ConstraintLayouts, three Guidelines, three ImageViews and one
 * TextView under a CardView root. bind checks them one at a time in field order and stops at the
 * first absent id, throwing with its resource name. On success it returns a holder whose public
 * final fields point at those nine views for as long as the instance lives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerLayoutVideoLandingBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constrain1;

  @NonNull
  public final ConstraintLayout constrain2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView ivLargeImg;

  @NonNull
  public final TextView tvVTitle;

  /**
   * Private, so only bind can create a holder, and only after checking every child; the
   * constructor itself does no checks.
   */
  private ShimmerLayoutVideoLandingBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constrain1, @NonNull ConstraintLayout constrain2,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView ivLargeImg,
      @NonNull TextView tvVTitle) {
    this.rootView = rootView;
    this.constrain1 = constrain1;
    this.constrain2 = constrain2;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.img1 = img1;
    this.img2 = img2;
    this.ivLargeImg = ivLargeImg;
    this.tvVTitle = tvVTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutVideoLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutVideoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater never attaches the root; a non-null parent is needed
    // when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.shimmer_layout_video_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutVideoLandingBinding bind(@NonNull View rootView) {
    int id;
    // The block's label is the target of every break. After a break, control falls to the throw
    // with id holding the first view not found, e.g. img1 when the two ConstraintLayouts and three
    // Guidelines exist but img1 does not.
    missingId: {
      id = R.id.constrain1;
      ConstraintLayout constrain1 = ViewBindings.findChildViewById(rootView, R.id.constrain1);
      if (constrain1 == null) {
        break missingId;
      }

      id = R.id.constrain2;
      ConstraintLayout constrain2 = ViewBindings.findChildViewById(rootView, R.id.constrain2);
      if (constrain2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivLargeImg;
      ImageView ivLargeImg = ViewBindings.findChildViewById(rootView, in.MireVan.headlines.R.id.ivLargeImg);
      if (ivLargeImg == null) {
        break missingId;
      }

      id = R.id.tvVTitle;
      TextView tvVTitle = ViewBindings.findChildViewById(rootView, R.id.tvVTitle);
      if (tvVTitle == null) {
        break missingId;
      }

      // All nine references are non-null here; casting the root to CardView throws
      // ClassCastException when the layout's root is some other type.
      return new ShimmerLayoutVideoLandingBinding((CardView) rootView, constrain1, constrain2,
          guideline, guideline1, guideline2, img1, img2, ivLargeImg, tvVTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
