/*
 * Binds a list-item layout whose root is a LinearLayout holding one custom-font title text. The
 * root is exposed twice, through getRoot and through itemCustomizeMenu, and both are the same
 * object. The inflate overloads create the tree and pass it to bind. bind finds only the title by
 * id and throws a NullPointerException naming that id if it is missing.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemDropHereListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the very object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemCustomizeMenu;

  @NonNull
  public final CustomFontTextView itemTitle;

  private ItemDropHereListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemCustomizeMenu, @NonNull CustomFontTextView itemTitle) {
    this.rootView = rootView;
    this.itemCustomizeMenu = itemCustomizeMenu;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropHereListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropHereListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the method gets the new root back. The parent must
    // be non-null when attachToParent is true, because the view is then added to it directly.
    View root = inflater.inflate(R.layout.item_drop_here_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropHereListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // A direct cast of the root with no id lookup, so this step can never reach the missing-id
      // path. It can only throw ClassCastException if the root is not a LinearLayout.
      LinearLayout itemCustomizeMenu = (LinearLayout) rootView;

      id = R.id.item_title;
      CustomFontTextView itemTitle = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemDropHereListBinding((LinearLayout) rootView, itemCustomizeMenu, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
