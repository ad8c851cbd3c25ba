/*
 * Binds the splash layout: one AppCompatImageView for the background under a ConstraintLayout
 * root. inflate builds the tree and bind finds the image by id, throwing with its resource name
 * when absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSplashBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView splashBg;

  private LayoutSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView splashBg) {
    this.rootView = rootView;
    this.splashBg = splashBg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so the returned view is the splash root. The parent is used only for layout
    // params.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_splash, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup. If it fails, the break jumps to the error with this id.
      id = R.id.splash_bg;
      AppCompatImageView splashBg = ViewBindings.findChildViewById(rootView, id);
      if (splashBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutSplashBinding((ConstraintLayout) rootView, splashBg);
    }
    // Reports the background image's id by resource name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
