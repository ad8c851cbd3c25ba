/*
 * Binds the newspressso_banner_ad layout, whose LinearLayout root must contain a LinearLayout
 * under adViewNew; inflate and bind both give a binding that holds the root and that one child.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class NewspresssoBannerAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adViewNew;

  private NewspresssoBannerAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewNew) {
    this.rootView = rootView;
    this.adViewNew = adViewNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewspresssoBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewspresssoBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; it is attached below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.newspressso_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewspresssoBannerAdBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed: a null lookup throws at once,
    // naming adViewNew.
    int id = R.id.adViewNew;
    LinearLayout adViewNew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (adViewNew == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the layout root is not a LinearLayout.
    return new NewspresssoBannerAdBinding((LinearLayout) rootView, adViewNew);
  }
}
