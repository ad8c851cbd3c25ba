/*
 * Gives typed references to the views of the layout_toolbar layout: four ImageViews, a TextView,
 * an AppCompat Toolbar and a divider View, all held under a ConstraintLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind resolves each id in order and returns a
 * complete instance, or throws naming the first id it cannot find. No field aliases the root; only
 * getRoot returns it.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tbBackArrow;

  @NonNull
  public final ImageView tbBookMarkIcon;

  @NonNull
  public final ImageView tbCommentIcon;

  @NonNull
  public final ImageView tbShareIcon;

  @NonNull
  public final TextView tbText;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar. A view of the framework class under
   * this id throws ClassCastException during bind.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  /**
   * Reached only from bind once every lookup has returned non-null, so every public field is set
   * and never null.
   */
  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tbBackArrow, @NonNull ImageView tbBookMarkIcon,
      @NonNull ImageView tbCommentIcon, @NonNull ImageView tbShareIcon, @NonNull TextView tbText,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.tbBackArrow = tbBackArrow;
    this.tbBookMarkIcon = tbBookMarkIcon;
    this.tbCommentIcon = tbCommentIcon;
    this.tbShareIcon = tbShareIcon;
    this.tbText = tbText;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is detached and has no parent-derived layout params.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the parent only shapes the layout params. When
   * attachToParent is true the root is added here, which requires a non-null parent.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is recorded in id before its lookup. The first null result breaks out of the
   * block with id still naming that view. findChildViewById searches below rootView only, so the
   * root is never matched by these lookups.
   */
  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tbBackArrow;
      ImageView tbBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (tbBackArrow == null) {
        break missingId;
      }

      id = R.id.tbBookMarkIcon;
      ImageView tbBookMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbBookMarkIcon == null) {
        break missingId;
      }

      id = R.id.tbCommentIcon;
      ImageView tbCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbCommentIcon == null) {
        break missingId;
      }

      id = R.id.tbShareIcon;
      ImageView tbShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbShareIcon == null) {
        break missingId;
      }

      id = R.id.tbText;
      TextView tbText = ViewBindings.findChildViewById(rootView, id);
      if (tbText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass. A non-ConstraintLayout root with a
      // missing child reports the missing id, not a ClassCastException.
      return new LayoutToolbarBinding((ConstraintLayout) rootView, tbBackArrow, tbBookMarkIcon,
          tbCommentIcon, tbShareIcon, tbText, toolbar, toolbarDivider);
    }
    // For example, if tbCommentIcon is missing, the two lookups before it pass, id holds
    // R.id.tbCommentIcon, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
