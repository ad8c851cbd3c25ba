/*
 * Binds the kc_custom_tab layout to typed fields. It uses the same two view ids, tab_seat_count
 * and tab_state_name, and the same RelativeLayout root as the selected-tab binding, so code can
 * fill either tab through identically named fields. Only the inflated layout differs between the
 * two. bind fails with a NullPointerException naming the first view that is missing, and each
 * inflate overload ends in bind.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class KcCustomTabBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabSeatCount;

  @NonNull
  public final TextView tabStateName;

  private KcCustomTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabSeatCount,
      @NonNull TextView tabStateName) {
    this.rootView = rootView;
    this.tabSeatCount = tabSeatCount;
    this.tabStateName = tabStateName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcCustomTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The views are looked up in field order. If both are missing, only tab_seat_count is
    // reported, because the block breaks at the first failure.
    missingId: {
      id = R.id.tab_seat_count;
      TextView tabSeatCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabSeatCount == null) {
        break missingId;
      }

      id = R.id.tab_state_name;
      TextView tabStateName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabStateName == null) {
        break missingId;
      }

      // Reaching this point means both children exist; the remaining requirement is that the root
      // be a RelativeLayout, or the cast throws.
      return new KcCustomTabBinding((RelativeLayout) rootView, tabSeatCount, tabStateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KcCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout's root rather than parent. Adding to
    // parent is done separately just below when requested.
    View root = inflater.inflate(R.layout.kc_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
