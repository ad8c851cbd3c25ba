/*
 * Binds a state tab layout, rooted at a ConstraintLayout, to a plain border View and two
 * CustomFontTextView fields. Both inflate overloads funnel into bind. bind finds each child under
 * the root and throws a NullPointerException naming the first id it cannot find.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class CustomStateTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class that carries border_tab satisfies the lookup.
   */
  @NonNull
  public final View borderTab;

  @NonNull
  public final CustomFontTextView seatCount;

  @NonNull
  public final CustomFontTextView tabName;

  private CustomStateTabBinding(@NonNull ConstraintLayout rootView, @NonNull View borderTab,
      @NonNull CustomFontTextView seatCount, @NonNull CustomFontTextView tabName) {
    this.rootView = rootView;
    this.borderTab = borderTab;
    this.seatCount = seatCount;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStateTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tab root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written out as com.android.kotlinbase.R because the imported R is
    // in.MireVan.headlines.R, which supplies the child ids in bind.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.custom_state_tab, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStateTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id holding the failed lookup. For example, if border_tab is
    // found but seat_count is not, the message names seat_count and tab_name is never checked.
    missingId: {
      id = R.id.border_tab;
      View borderTab = ViewBindings.findChildViewById(rootView, id);
      if (borderTab == null) {
        break missingId;
      }

      id = R.id.seat_count;
      CustomFontTextView seatCount = ViewBindings.findChildViewById(rootView, id);
      if (seatCount == null) {
        break missingId;
      }

      id = R.id.tab_name;
      CustomFontTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException.
      return new CustomStateTabBinding((ConstraintLayout) rootView, borderTab, seatCount, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
