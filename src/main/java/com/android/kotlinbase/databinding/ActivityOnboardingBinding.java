/*
 * Wraps the onboarding layout so callers get typed references to its two CustomFontButton views,
 * its Guideline and its ImageView instead of looking each one up themselves. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each child by id in a
 * fixed order and returns an immutable holder, or throws naming the first id it cannot find.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.android.kotlinbase.customize.CustomFontButton;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOnboardingBinding {
  /**
   * Root of the layout, reachable only through getRoot; it is the same object bind received, cast
   * to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CustomFontButton buttonHome;

  public final CustomFontButton buttonSettings;

  public final Guideline guideline;

  public final ImageView imageView2;

  private ActivityOnboardingBinding(ConstraintLayout rootView,
      CustomFontButton buttonHome, CustomFontButton buttonSettings,
      Guideline guideline, ImageView imageView2) {
    this.rootView = rootView;
    this.buttonHome = buttonHome;
    this.buttonSettings = buttonSettings;
    this.guideline = guideline;
    this.imageView2 = imageView2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the returned view is the layout root that bind expects; addView below does the attaching
    // and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was
    // missing; a layout lacking button_settings ends here with id equal to R.id.button_settings.
    missingId: {
      id = R.id.button_home;
      CustomFontButton buttonHome = (CustomFontButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_settings;
      CustomFontButton buttonSettings = (CustomFontButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      // The Guideline id comes from com.android.kotlinbase.R, while the other three ids come from
      // the imported in.MireVan.headlines.R.
      id = com.android.kotlinbase.R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all four
      // children were found.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, buttonHome,
          buttonSettings, guideline, imageView2);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // package:id/button_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
