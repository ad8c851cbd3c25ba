/*
 * Binds the home bottom bar layout, a ConstraintLayout root holding five ImageViews, to typed
 * fields so callers skip repeated view lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id and returns a binding only when all five are
 * present. The binding keeps only final view references and no other state.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBottomBarHomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtmOp1;

  @NonNull
  public final ImageView ivBtmOp2;

  @NonNull
  public final ImageView ivBtmOp3;

  @NonNull
  public final ImageView ivBtmOp4;

  @NonNull
  public final ImageView ivBtmOp5;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private LayoutBottomBarHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtmOp1, @NonNull ImageView ivBtmOp2, @NonNull ImageView ivBtmOp3,
      @NonNull ImageView ivBtmOp4, @NonNull ImageView ivBtmOp5) {
    this.rootView = rootView;
    this.ivBtmOp1 = ivBtmOp1;
    this.ivBtmOp2 = ivBtmOp2;
    this.ivBtmOp3 = ivBtmOp3;
    this.ivBtmOp4 = ivBtmOp4;
    this.ivBtmOp5 = ivBtmOp5;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so it can shape the root's layout params, since the inflater is told
   * not to attach. Attaching is left to the addView below.
   */
  @NonNull
  public static LayoutBottomBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_bar_home, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBarHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // Lookups run in field order, so the message names the first missing view. For example, with
      // ivBtmOp3 and ivBtmOp5 both absent, id still holds ivBtmOp3's id at the break.
      id = R.id.ivBtmOp1;
      ImageView ivBtmOp1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtmOp1 == null) {
        break missingId;
      }

      id = R.id.ivBtmOp2;
      ImageView ivBtmOp2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtmOp2 == null) {
        break missingId;
      }

      id = R.id.ivBtmOp3;
      ImageView ivBtmOp3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtmOp3 == null) {
        break missingId;
      }

      id = R.id.ivBtmOp4;
      ImageView ivBtmOp4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtmOp4 == null) {
        break missingId;
      }

      id = R.id.ivBtmOp5;
      ImageView ivBtmOp5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtmOp5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LayoutBottomBarHomeBinding((ConstraintLayout) rootView, ivBtmOp1, ivBtmOp2,
          ivBtmOp3, ivBtmOp4, ivBtmOp5);
    }
    // Reached only through a break. id holds the missing view's id, which is turned into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
