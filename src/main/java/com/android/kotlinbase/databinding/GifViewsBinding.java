/*
 * Binds a small LinearLayout whose only tracked child is a Lottie animation view. inflate builds
 * the tree and attaches it if asked. bind then looks up that one child and wraps it with the root.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class GifViewsBinding {
  private final LinearLayout rootView;

  public final LottieAnimationView lavRefresh;

  private GifViewsBinding(LinearLayout rootView, LottieAnimationView lavRefresh) {
    this.rootView = rootView;
    this.lavRefresh = lavRefresh;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static GifViewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GifViewsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the attach decision in one
    // place. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.gif_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GifViewsBinding bind(View rootView) {
    // Looks up the required child; if it is missing, an exception names its ID.
    int id;
    missingId: {
      id = R.id.lav_refresh;
      LottieAnimationView lavRefresh = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GifViewsBinding((LinearLayout) rootView, lavRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
