/*
 * Wraps the item_widget_setting_child layout so callers reach its one text view through a typed
 * field instead of repeated lookups. Both inflate overloads end in bind, and bind can also take a
 * root that was inflated elsewhere. bind checks that the required child exists before it builds an
 * instance, so a returned binding never holds a null view.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ItemWidgetSettingChildBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWidgetSettingsChild;

  private ItemWidgetSettingChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWidgetSettingsChild) {
    this.rootView = rootView;
    this.tvWidgetSettingsChild = tvWidgetSettingsChild;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSettingChildBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below. Success returns
    // from inside the block, so the throw after it runs only when a view is missing.
    missingId: {
      id = R.id.tvWidgetSettingsChild;
      TextView tvWidgetSettingsChild = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetSettingsChild == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemWidgetSettingChildBinding((ConstraintLayout) rootView, tvWidgetSettingsChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWidgetSettingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSettingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand below, so the value passed
    // to bind is the layout's own root. Passing parent still lets the inflater build layout params
    // for that parent type.
    View root = inflater.inflate(R.layout.item_widget_setting_child, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
