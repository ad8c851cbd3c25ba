/*
 * Binds an inflated settings screen that has a ConstraintLayout root, and keeps direct references
 * to its toolbar component and expandable list so callers do not repeat view lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind resolves both children and
 * builds the holder, whose fields are final. bind can also be used on its own for a tree inflated
 * elsewhere.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.uicomponents.ToolbarItemComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWidgetSettingsBinding {
  private final ConstraintLayout rootView;

  public final ToolbarItemComponent toolbarComponent;

  public final ExpandableListView widgetSettingsList;

  private FragmentWidgetSettingsBinding(ConstraintLayout rootView,
      ToolbarItemComponent toolbarComponent, ExpandableListView widgetSettingsList) {
    this.rootView = rootView;
    this.toolbarComponent = toolbarComponent;
    this.widgetSettingsList = widgetSettingsList;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWidgetSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWidgetSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters, while the addView below
    // does the attaching. If attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_widget_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWidgetSettingsBinding bind(View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    // Each failed lookup breaks out of this labelled block past the return. It lands on the shared
    // error path while id still holds the ID that failed.
    missingId: {
      id = R.id.toolbarComponent;
      ToolbarItemComponent toolbarComponent = (ToolbarItemComponent) ViewBindings.findChildViewById(rootView, id);
      if (toolbarComponent == null) {
        break missingId;
      }

      id = R.id.widgetSettingsList;
      ExpandableListView widgetSettingsList = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentWidgetSettingsBinding((ConstraintLayout) rootView, toolbarComponent,
          widgetSettingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
