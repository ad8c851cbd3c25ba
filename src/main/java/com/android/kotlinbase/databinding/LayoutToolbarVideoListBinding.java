/*
 * Gives typed references to the three views of the layout_toolbar_video_list layout, under a
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * looks up the back ImageView, the AppCompat Toolbar and the TextView in that order, and returns a
 * complete instance or throws naming the first missing id.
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

public final class LayoutToolbarVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tbBackArrow;

  /**
   * The AppCompat Toolbar class. A view of another class under this id throws ClassCastException
   * in bind.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Called only from bind after all three lookups succeed, so no field is null.
   */
  private LayoutToolbarVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tbBackArrow, @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.tbBackArrow = tbBackArrow;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only shapes layout params, then adds the root when
   * asked. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutToolbarVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_toolbar_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break leaves it naming the view that was not found below
   * rootView.
   */
  @NonNull
  public static LayoutToolbarVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tbBackArrow;
      ImageView tbBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (tbBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups pass. A missing child is reported before a
      // non-ConstraintLayout root.
      return new LayoutToolbarVideoListBinding((ConstraintLayout) rootView, tbBackArrow, toolbar,
          toolbarText);
    }
    // For example, a missing toolbarText leaves id as R.id.toolbarText, and that resource's full
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
