/*
 * Wraps the inflated widget_scorecard_carousel layout, whose root is a ConstraintLayout with no
 * child views looked up, so the binding exposes only that root. Both inflate overloads lead into
 * bind, which rejects a null view and casts it to ConstraintLayout.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

public final class WidgetScorecardCarouselBinding {
  private final ConstraintLayout rootView;

  private WidgetScorecardCarouselBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetScorecardCarouselBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetScorecardCarouselBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view; attaching happens below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.widget_scorecard_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetScorecardCarouselBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetScorecardCarouselBinding((ConstraintLayout) rootView);
  }
}
