/*
 * Binds the shimmer_layout_podcast_categories layout: inflate creates the view tree and passes the
 * root to bind, which requires one ConstraintLayout, two Guidelines and two ImageViews below a
 * CardView root. A holder is built only when all five are found. Otherwise bind throws, naming the
 * first missing id in the order constrain1, guideline, guideline2, img1, img2.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerLayoutPodcastCategoriesBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constrain1;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  private ShimmerLayoutPodcastCategoriesBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constrain1, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView img1, @NonNull ImageView img2) {
    this.rootView = rootView;
    this.constrain1 = constrain1;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.img1 = img1;
    this.img2 = img2;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutPodcastCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutPodcastCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_layout_podcast_categories, parent, false);
    if (attachToParent) {
      // Runs only on request; the inflater was given false, so without this line the root would
      // stay detached even when a parent is passed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutPodcastCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten just before each search so that, on a break, it holds the failing view's id.
    // For example, when constrain1 and guideline exist but guideline2 does not, the throw names
    // guideline2.
    missingId: {
      id = R.id.constrain1;
      ConstraintLayout constrain1 = ViewBindings.findChildViewById(rootView, R.id.constrain1);
      if (constrain1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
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

      return new ShimmerLayoutPodcastCategoriesBinding((CardView) rootView, constrain1, guideline,
          guideline2, img1, img2);
    }
    // Reached only by a break; getResourceName gives the id's full resource name for the message,
    // and the NullPointerException reports a required view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
