/*
 * Binds the item_widget_setting_header layout: a dropdown image view, a header text view and the
 * root container, each exposed as a typed field. bind resolves the two children in order and
 * throws a NullPointerException naming the first one it cannot find. The inflate overloads inflate
 * the layout detached, optionally attach it, and then pass its root to bind. headerItem is not a
 * separate child but the root itself, so headerItem and getRoot() return the same object.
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

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemWidgetSettingHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropDown;

  /**
   * This is the same object as rootView; bind assigns it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout headerItem;

  @NonNull
  public final TextView tvWidgetSettingsHeader;

  private ItemWidgetSettingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dropDown, @NonNull ConstraintLayout headerItem,
      @NonNull TextView tvWidgetSettingsHeader) {
    this.rootView = rootView;
    this.dropDown = dropDown;
    this.headerItem = headerItem;
    this.tvWidgetSettingsHeader = tvWidgetSettingsHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSettingHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dropDown;
      ImageView dropDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      // No lookup is needed because the header container is the root. This cast cannot produce
      // null, so it has no missing-view check and does not change id.
      ConstraintLayout headerItem = (ConstraintLayout) rootView;

      id = R.id.tvWidgetSettingsHeader;
      TextView tvWidgetSettingsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetSettingsHeader == null) {
        break missingId;
      }

      return new ItemWidgetSettingHeaderBinding((ConstraintLayout) rootView, dropDown, headerItem,
          tvWidgetSettingsHeader);
    }
    // Example: if dropDown is found but tvWidgetSettingsHeader is not, id was last set to
    // R.id.tvWidgetSettingsHeader, so the message names that resource in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWidgetSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater create layout params for parent
    // without adding the view, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_widget_setting_header, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
