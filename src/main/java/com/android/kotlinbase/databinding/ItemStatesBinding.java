/*
 * Wraps an inflated item_states layout and exposes its ConstraintLayout root twice, as
 * llParentView and through getRoot, plus one text view. Both inflate overloads funnel into bind.
 * bind aliases the root, looks up the text view by id, and either builds the binding or throws
 * naming the missing id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ItemStatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from a cast of the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout llParentView;

  @NonNull
  public final TextView tvStates;

  private ItemStatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llParentView, @NonNull TextView tvStates) {
    this.rootView = rootView;
    this.llParentView = llParentView;
    this.tvStates = tvStates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout llParentView = (ConstraintLayout) rootView;

      id = R.id.tv_states;
      TextView tvStates = ViewBindings.findChildViewById(rootView, id);
      if (tvStates == null) {
        break missingId;
      }

      return new ItemStatesBinding((ConstraintLayout) rootView, llParentView, tvStates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
