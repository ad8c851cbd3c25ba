/*
 * Binds a live TV tab layout, rooted at a ConstraintLayout, to its single ImageView child.
 * Inflation through either overload ends in bind. bind throws a NullPointerException naming the id
 * when the image view is absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class CustomTabLiveTvBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveTvTabImage;

  private CustomTabLiveTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveTvTabImage) {
    this.rootView = rootView;
    this.ivLiveTvTabImage = ivLiveTvTabImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tab root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is read from com.android.kotlinbase.R, written out because the imported R is
    // in.MireVan.headlines.R, which supplies the image id.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.custom_tab_live_tv, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLiveTvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // With one child, ivLiveTvTabImage is the only id that can reach the error path after this
    // block.
    missingId: {
      id = R.id.ivLiveTvTabImage;
      ImageView ivLiveTvTabImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTvTabImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new CustomTabLiveTvBinding((ConstraintLayout) rootView, ivLiveTvTabImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
