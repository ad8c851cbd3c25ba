/*
 * Binds the text_with_red_bg layout: a ConstraintLayout root with one required TextView. bind
 * either returns the binding or throws a NullPointerException naming tvSubscribeText when that
 * view is not under the root.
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

public final class TextWithRedBgBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubscribeText;

  private TextWithRedBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubscribeText) {
    this.rootView = rootView;
    this.tvSubscribeText = tvSubscribeText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextWithRedBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextWithRedBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.text_with_red_bg, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextWithRedBgBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can report is tvSubscribeText.
    missingId: {
      id = R.id.tvSubscribeText;
      TextView tvSubscribeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new TextWithRedBgBinding((ConstraintLayout) rootView, tvSubscribeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
