/*
 * Wraps the app-feed customization layout as typed final fields: a LinearLayoutCompat root holding
 * a menu list, a reset button and a toolbar with a back button and title. inflate creates the view
 * tree and passes its root to bind. bind resolves each child under the root and only then calls
 * the private constructor, so every public field of a returned instance is non-null. A missing
 * child ends binding with a NullPointerException naming that child's resource.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCustomizationAppFeedBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView customizeMenuRecycleView;

  @NonNull
  public final Button reset;

  @NonNull
  public final ImageButton tbBackArrow;

  @NonNull
  public final CustomFontTextView tbText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCustomizationAppFeedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView customizeMenuRecycleView, @NonNull Button reset,
      @NonNull ImageButton tbBackArrow, @NonNull CustomFontTextView tbText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.customizeMenuRecycleView = customizeMenuRecycleView;
    this.reset = reset;
    this.tbBackArrow = tbBackArrow;
    this.tbText = tbText;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizationAppFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizationAppFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Because attaching is left to the next step, the
    // inflater returns the new root, not parent.
    View root = inflater.inflate(R.layout.activity_customization_app_feed, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizationAppFeedBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order. When several children are missing, only the first one reached
      // is reported; if the menu list is among them, it is the one named.
      id = R.id.customize_menu_recycle_view;
      RecyclerView customizeMenuRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (customizeMenuRecycleView == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tbBackArrow;
      ImageButton tbBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (tbBackArrow == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tbText;
      CustomFontTextView tbText = ViewBindings.findChildViewById(rootView, id);
      if (tbText == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayoutCompat,
      // even after all five children were found.
      return new ActivityCustomizationAppFeedBinding((LinearLayoutCompat) rootView,
          customizeMenuRecycleView, reset, tbBackArrow, tbText, toolbar);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
