/*
 * Binds the kc_custom_selected_tab layout, a RelativeLayout root holding two text views,
 * tabSeatCount and tabStateName. bind looks them up in that order and throws a
 * NullPointerException naming the first id it does not find; otherwise it returns a binding whose
 * fields are all non-null. Both inflate overloads funnel into bind, so a layout edit that drops or
 * renames either view fails at inflation rather than at first use.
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

public final class KcCustomSelectedTabBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabSeatCount;

  @NonNull
  public final TextView tabStateName;

  private KcCustomSelectedTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tabSeatCount, @NonNull TextView tabStateName) {
    this.rootView = rootView;
    this.tabSeatCount = tabSeatCount;
    this.tabStateName = tabStateName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcCustomSelectedTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_seat_count;
      TextView tabSeatCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabSeatCount == null) {
        break missingId;
      }

      // This line is reached only when tab_seat_count was found. If this lookup fails, id already
      // holds R.id.tab_state_name, so the error names the second view, not the first.
      id = R.id.tab_state_name;
      TextView tabStateName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabStateName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, because getRoot is typed that
      // way.
      return new KcCustomSelectedTabBinding((RelativeLayout) rootView, tabSeatCount, tabStateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KcCustomSelectedTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent type to be resolved against, so
    // the caller must supply layout params when it later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcCustomSelectedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kc_custom_selected_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
