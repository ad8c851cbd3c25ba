/*
 * Binds the election tab layout, whose root is a LinearLayout holding two TextViews for the seat
 * count and the state name. inflate builds the tree, and bind resolves the two children by id. The
 * root itself is exposed twice, as rootView and as tabll.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutElectionCustomTabBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabSeatCount;

  @NonNull
  public final TextView tabStateName;

  /**
   * The same object as the root; bind assigns it from rootView rather than by lookup.
   */
  @NonNull
  public final LinearLayout tabll;

  private LayoutElectionCustomTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabSeatCount, @NonNull TextView tabStateName,
      @NonNull LinearLayout tabll) {
    this.rootView = rootView;
    this.tabSeatCount = tabSeatCount;
    this.tabStateName = tabStateName;
    this.tabll = tabll;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElectionCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElectionCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_election_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElectionCustomTabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // The seat count is looked up first, then the state name; the first absent one decides the
      // error message.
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

      // No lookup or null check here, because tabll is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout tabll = (LinearLayout) rootView;

      return new LayoutElectionCustomTabBinding((LinearLayout) rootView, tabSeatCount, tabStateName,
          tabll);
    }
    // Reached only through a break, so id is one of the two TextView ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
