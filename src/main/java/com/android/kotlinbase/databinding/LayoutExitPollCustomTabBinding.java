/*
 * Binds the exit poll tab layout, a ConstraintLayout root holding a plain View line and a
 * CustomFontTextView label. inflate builds the tree and passes it to bind. bind checks the two
 * children by id and exposes the root both as rootView and as tabllEp.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutExitPollCustomTabBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View redLine;

  @NonNull
  public final CustomFontTextView tabStateNameEp;

  /**
   * Holds the root itself, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout tabllEp;

  private LayoutExitPollCustomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View redLine, @NonNull CustomFontTextView tabStateNameEp,
      @NonNull ConstraintLayout tabllEp) {
    this.rootView = rootView;
    this.redLine = redLine;
    this.tabStateNameEp = tabStateNameEp;
    this.tabllEp = tabllEp;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitPollCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitPollCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attaching, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.layout_exit_poll_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitPollCustomTabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.red_line;
      // Kept as a plain View, so only its presence is checked, not its type.
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.tab_state_name_ep;
      // The cast throws ClassCastException if the view with this id is not a CustomFontTextView.
      CustomFontTextView tabStateNameEp = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabStateNameEp == null) {
        break missingId;
      }

      // Needs no null check because rootView is non-null. A root of another type makes this cast
      // throw before the binding is built.
      ConstraintLayout tabllEp = (ConstraintLayout) rootView;

      return new LayoutExitPollCustomTabBinding((ConstraintLayout) rootView, redLine,
          tabStateNameEp, tabllEp);
    }
    // Only reached via a break, so id is either the red line's id or the label's id, whichever was
    // looked up first and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
