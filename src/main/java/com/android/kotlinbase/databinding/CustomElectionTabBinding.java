/*
 * Wraps a custom election tab layout that exposes no child views, so the binding holds only its
 * ConstraintLayout root. Both inflate overloads end in bind, which here does no child lookups.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

public final class CustomElectionTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomElectionTabBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomElectionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomElectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_election_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomElectionTabBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here, with an exception
    // naming the parameter, before it reaches the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new CustomElectionTabBinding((ConstraintLayout) rootView);
  }
}
