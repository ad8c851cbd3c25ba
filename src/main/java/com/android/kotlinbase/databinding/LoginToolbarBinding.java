/*
 * Wraps the login toolbar layout so callers get typed references to its back arrow, close icon,
 * title text and Toolbar instead of looking them up by id. A caller either uses inflate, which
 * builds the view tree and passes its root to bind, or calls bind on a tree that already exists.
 * bind finds every child before it constructs the object, so a returned binding always has all
 * four fields non-null.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LoginToolbarBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to ConstraintLayout, so a root of any other type
   * fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView tbBackArrow;

  public final ImageView tbClose;

  public final TextView tbTitle;

  public final Toolbar toolbar;

  private LoginToolbarBinding(ConstraintLayout rootView, ImageView tbBackArrow,
      ImageView tbClose, TextView tbTitle, Toolbar toolbar) {
    this.rootView = rootView;
    this.tbBackArrow = tbBackArrow;
    this.tbClose = tbClose;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoginToolbarBinding inflate(LayoutInflater inflater) {
    // A null parent with false creates the root without parent layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  public static LoginToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so bind receives the layout root
    // rather than the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.login_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginToolbarBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the first id not found; if
    // tbClose is absent, the message names tbClose even though tbBackArrow was found.
    missingId: {
      id = R.id.tbBackArrow;
      ImageView tbBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbBackArrow == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tbClose;
      ImageView tbClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbClose == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tbTitle;
      TextView tbTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LoginToolbarBinding((ConstraintLayout) rootView, tbBackArrow, tbClose, tbTitle,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
