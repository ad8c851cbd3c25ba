/*
 * Binds the reaction tooltip layout: a LinearLayout root with one TextView for the tooltip text.
 * inflate expands the layout and then calls bind, which stops at once if the text view is absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ReactTooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reactTooltipText;

  private ReactTooltipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reactTooltipText) {
    this.rootView = rootView;
    this.reactTooltipText = reactTooltipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, not the parent. Attaching is
    // done separately below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.react_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactTooltipLayoutBinding bind(@NonNull View rootView) {
    TextView reactTooltipText = (TextView) ViewBindings.findChildViewById(rootView, R.id.react_tooltip_text);
    if (reactTooltipText == null) {
      // The message uses the full package:type/entry name of the text view's id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.react_tooltip_text)));
    }

    // The cast throws ClassCastException if the inflated root is not a LinearLayout.
    return new ReactTooltipLayoutBinding((LinearLayout) rootView, reactTooltipText);
  }
}
