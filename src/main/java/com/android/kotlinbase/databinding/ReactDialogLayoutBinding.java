/*
 * Binds the reaction dialog layout, whose root is itself a GridView of reactions. No child lookup
 * is done: bind only rejects a null root and casts the root to GridView.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

public final class ReactDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  /**
   * Same object as rootView, because bind passes the one GridView for both fields.
   */
  @NonNull
  public final GridView reactionsList;

  private ReactDialogLayoutBinding(@NonNull GridView rootView, @NonNull GridView reactionsList) {
    this.rootView = rootView;
    this.reactionsList = reactionsList;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.react_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactDialogLayoutBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds. Without this check, a null root would be stored in both
    // fields; here it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GridView view = (GridView) rootView;
    return new ReactDialogLayoutBinding(view, view);
  }
}
