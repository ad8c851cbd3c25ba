/*
 * Gives typed access to a ConstraintLayout row holding an ImageView and a TextView. inflate builds
 * the layout and passes it to bind. bind looks up both children by ID and throws
 * NullPointerException naming the first one absent; otherwise it casts the root to
 * ConstraintLayout and wraps it.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlePointsComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTime;

  private ArticlePointsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTime = tvTime;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlePointsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlePointsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_points_component, parent, false);
    // Attaching needs a non-null parent; with the one-argument inflate nothing is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlePointsComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // tv_time comes from com.android.kotlinbase.R, while imageView uses the imported R class;
      // each must match the ID in the inflated layout.
      id = com.android.kotlinbase.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ArticlePointsComponentBinding((ConstraintLayout) rootView, imageView, tvTime);
    }
    // For example, if only tv_time is absent, the imageView lookup has passed, id holds tv_time,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
