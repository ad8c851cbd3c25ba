/*
 * Gives typed access to the views of the toolbar search icon layout. inflate builds the view tree
 * and hands its root to bind, which finds the two ImageView children by id and stores them with
 * the root in final fields. The lookups run in a fixed order and stop at the first id that is not
 * found, throwing a NullPointerException that names that id. The root must itself be a
 * LinearLayout, and it is stored twice, as rootView and as llSearchIcon.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarSearchIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView icSearchClose;

  @NonNull
  public final LinearLayout llSearchIcon;

  private ToolbarSearchIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView icSearch,
      @NonNull ImageView icSearchClose, @NonNull LinearLayout llSearchIcon) {
    this.rootView = rootView;
    this.icSearch = icSearch;
    this.icSearchClose = icSearchClose;
    this.llSearchIcon = llSearchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which bind needs. The parent only supplies layout params here, and attaching is done
    // by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.toolbar_search_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchIconBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.icSearch;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.icSearchClose;
      ImageView icSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (icSearchClose == null) {
        break missingId;
      }

      // The layout root is the llSearchIcon view, so this field and rootView point to the same
      // object. A root of another type fails this cast with ClassCastException.
      LinearLayout llSearchIcon = (LinearLayout) rootView;

      return new ToolbarSearchIconBinding((LinearLayout) rootView, icSearch, icSearchClose,
          llSearchIcon);
    }
    // Reached only through a break, when id still holds the first id whose lookup returned null.
    // That id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
