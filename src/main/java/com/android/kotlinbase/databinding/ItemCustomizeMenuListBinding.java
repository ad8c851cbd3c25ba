/*
 * Binds the item_customize_menu_list layout: a LinearLayout root, also exposed as
 * itemCustomizeMenu, holding an icon and a title. bind takes the root as itemCustomizeMenu, then
 * finds item_icon and item_title in that order. It throws a NullPointerException naming the first
 * missing one.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

public final class ItemCustomizeMenuListBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  public final LinearLayout itemCustomizeMenu;

  public final ImageView itemIcon;

  public final CustomFontTextView itemTitle;

  private ItemCustomizeMenuListBinding(LinearLayout rootView,
      LinearLayout itemCustomizeMenu, ImageView itemIcon,
      CustomFontTextView itemTitle) {
    this.rootView = rootView;
    this.itemCustomizeMenu = itemCustomizeMenu;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCustomizeMenuListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCustomizeMenuListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customize_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCustomizeMenuListBinding bind(View rootView) {
    int id;
    missingId: {
      // Casts before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before id is ever set.
      LinearLayout itemCustomizeMenu = (LinearLayout) rootView;

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // Reached only when item_icon was found.
      id = R.id.item_title;
      CustomFontTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemCustomizeMenuListBinding((LinearLayout) rootView, itemCustomizeMenu, itemIcon,
          itemTitle);
    }
    // For example, with both children absent the message names item_icon, since that lookup runs
    // first and breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
