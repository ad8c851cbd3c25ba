/*
 * Binds the item_leader_item layout, whose ConstraintLayout root also serves as clOption1, plus
 * two required TextViews. Both inflate overloads end in bind. bind casts the root before any
 * lookup, then finds use_name and user_pos in that order.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLeaderItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root twice. It is never
   * looked up, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clOption1;

  @NonNull
  public final TextView useName;

  @NonNull
  public final TextView userPos;

  private ItemLeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOption1, @NonNull TextView useName, @NonNull TextView userPos) {
    this.rootView = rootView;
    this.clOption1 = clOption1;
    this.useName = useName;
    this.userPos = userPos;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual after inflation. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_leader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    final ConstraintLayout _rootView = (ConstraintLayout) rootView;
    // The root is cast before this point, so a non-ConstraintLayout root fails with
    // ClassCastException before either child is searched.
    int id;
    missingId: {
      id = R.id.use_name;
      TextView useName = ViewBindings.findChildViewById(rootView, id);
      if (useName == null) {
        break missingId;
      }

      id = R.id.user_pos;
      TextView userPos = ViewBindings.findChildViewById(rootView, id);
      if (userPos == null) {
        break missingId;
      }

      // Because clOption1 is the root, only two lookups can fail. The exception can therefore only
      // ever name use_name or user_pos.
      return new ItemLeaderItemBinding(_rootView, _rootView, useName, userPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
