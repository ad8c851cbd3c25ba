/*
 * Binds the unsubscribe dialogue layout, a ConstraintLayout root with three TextViews, to typed
 * fields. inflate creates the views and passes them to bind. bind looks up each TextView by id in
 * field order and either returns the binding or throws, naming the first one missing. The binding
 * keeps only final view references.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDialogueUnsubscribeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUnsubscribe;

  @NonNull
  public final TextView tvUnsubscribeNo;

  @NonNull
  public final TextView tvUnsubscribeYes;

  private LayoutDialogueUnsubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUnsubscribe, @NonNull TextView tvUnsubscribeNo,
      @NonNull TextView tvUnsubscribeYes) {
    this.rootView = rootView;
    this.tvUnsubscribe = tvUnsubscribe;
    this.tvUnsubscribeNo = tvUnsubscribeNo;
    this.tvUnsubscribeYes = tvUnsubscribeYes;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogueUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached, and its root gets no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogueUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment waits for the addView below.
    View root = inflater.inflate(R.layout.layout_dialogue_unsubscribe, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogueUnsubscribeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // Only this id comes from com.android.kotlinbase.R. The next two are read from
      // in.MireVan.headlines.R and must resolve to views inside this same layout.
      id = R.id.tvUnsubscribe;
      // The cast throws ClassCastException if this id maps to a view that is not a TextView.
      TextView tvUnsubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvUnsubscribeNo;
      TextView tvUnsubscribeNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribeNo == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvUnsubscribeYes;
      TextView tvUnsubscribeYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribeYes == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so no field of the binding is null.
      return new LayoutDialogueUnsubscribeBinding((ConstraintLayout) rootView, tvUnsubscribe,
          tvUnsubscribeNo, tvUnsubscribeYes);
    }
    // id still holds the failed lookup's id. For example, it is tvUnsubscribeNo's id when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
