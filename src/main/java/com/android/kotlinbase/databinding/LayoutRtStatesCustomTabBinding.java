/*
 * Binds a custom tab layout whose LinearLayout root contains a custom-font text view for the state
 * name. inflate creates the tab and bind looks up the text. tabll is the root itself, so the tab's
 * container and getRoot() return the same view.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutRtStatesCustomTabBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tabStateName;

  @NonNull
  public final LinearLayout tabll;

  private LayoutRtStatesCustomTabBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tabStateName, @NonNull LinearLayout tabll) {
    this.rootView = rootView;
    this.tabStateName = tabStateName;
    this.tabll = tabll;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRtStatesCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRtStatesCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps the tab's own root as the result. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_rt_states_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRtStatesCustomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id lookup, so a failure here is what the error below reports.
      id = R.id.tab_state_name;
      CustomFontTextView tabStateName = ViewBindings.findChildViewById(rootView, id);
      if (tabStateName == null) {
        break missingId;
      }

      // tabll needs no lookup because it is the root. This cast comes after the name lookup, so a
      // missing name is reported before a wrong root type could throw ClassCastException.
      LinearLayout tabll = (LinearLayout) rootView;

      return new LayoutRtStatesCustomTabBinding((LinearLayout) rootView, tabStateName, tabll);
    }
    // id still holds the name view's id, the sole lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
