/*
 * Wraps a LinearLayout root holding a Lottie animation view; bind requires only lav_loader to be
 * present and throws naming it otherwise.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class RtLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoader;

  @NonNull
  public final LinearLayout loadingProgress;

  private RtLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavLoader, @NonNull LinearLayout loadingProgress) {
    this.rootView = rootView;
    this.lavLoader = lavLoader;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds to the parent by hand only on request, so inflate returns the loader root, not the
    // parent.
    View root = inflater.inflate(R.layout.rt_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtLoadingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The only id checked; a root without lav_loader among its descendants fails here.
      id = R.id.lav_loader;
      LottieAnimationView lavLoader = ViewBindings.findChildViewById(rootView, id);
      if (lavLoader == null) {
        break missingId;
      }

      // loadingProgress is the root itself, taken by cast rather than by id, since
      // findChildViewById searches only below the root; both fields therefore point at the same
      // LinearLayout.
      LinearLayout loadingProgress = (LinearLayout) rootView;

      return new RtLoadingBinding((LinearLayout) rootView, lavLoader, loadingProgress);
    }
    // Converts the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
