/*
 * Binds the fragment_settings_itemlist layout: it inflates the layout if asked, then finds three
 * SettingsItemComponent rows and a ToolbarItemComponent under a ConstraintLayout root and keeps
 * them as final fields. bind checks each lookup before building the holder, so every field of a
 * returned instance is non-null. The first absent id aborts with an exception naming it.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.uicomponents.SettingsItemComponent;
import com.android.kotlinbase.uicomponents.ToolbarItemComponent;

import in.MireVan.headlines.R;

public final class FragmentSettingsItemlistBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingsItemComponent itemSetting1;

  @NonNull
  public final SettingsItemComponent itemSetting2;

  @NonNull
  public final SettingsItemComponent itemSetting3;

  @NonNull
  public final ToolbarItemComponent tbSettings;

  /**
   * Private, so only bind can build an instance, and only after its null checks.
   */
  private FragmentSettingsItemlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsItemComponent itemSetting1, @NonNull SettingsItemComponent itemSetting2,
      @NonNull SettingsItemComponent itemSetting3, @NonNull ToolbarItemComponent tbSettings) {
    this.rootView = rootView;
    this.itemSetting1 = itemSetting1;
    this.itemSetting2 = itemSetting2;
    this.itemSetting3 = itemSetting3;
    this.tbSettings = tbSettings;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsItemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent instead triggers addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_settings_itemlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsItemlistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in field order, so with itemSetting2 and tbSettings both absent the message
      // names only itemSetting2.
      id = R.id.itemSetting1;
      SettingsItemComponent itemSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting1 == null) {
        break missingId;
      }

      id = R.id.itemSetting2;
      SettingsItemComponent itemSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting2 == null) {
        break missingId;
      }

      id = R.id.itemSetting3;
      SettingsItemComponent itemSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting3 == null) {
        break missingId;
      }

      id = R.id.tbSettings;
      ToolbarItemComponent tbSettings = ViewBindings.findChildViewById(rootView, id);
      if (tbSettings == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root has another type.
      return new FragmentSettingsItemlistBinding((ConstraintLayout) rootView, itemSetting1,
          itemSetting2, itemSetting3, tbSettings);
    }
    // The numeric id left by the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
