/*
 * Binds the widget_scorecard_fragment layout to typed references: a ConstraintLayout root, the
 * rcMatches RecyclerView and the tbScorecardDots InstaDotView. inflate builds the view tree
 * detached, adds it to a parent only if asked, then hands it to bind. bind looks up both children
 * and, if one is absent, fails with that view's resource name.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView;

import in.MireVan.headlines.R;

public final class WidgetScorecardFragmentBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  public final ConstraintLayout clContainer;

  public final RecyclerView rcMatches;

  public final InstaDotView tbScorecardDots;

  private WidgetScorecardFragmentBinding(ConstraintLayout rootView,
      ConstraintLayout clContainer, RecyclerView rcMatches,
      InstaDotView tbScorecardDots) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.rcMatches = rcMatches;
    this.tbScorecardDots = tbScorecardDots;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetScorecardFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetScorecardFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.widget_scorecard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetScorecardFragmentBinding bind(View rootView) {
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first view
    // not found. If both views are missing, the message names rcMatches because it is checked
    // first.
    missingId: {
      id = R.id.rcMatches;
      RecyclerView rcMatches = ViewBindings.findChildViewById(rootView, id);
      if (rcMatches == null) {
        break missingId;
      }

      id = R.id.tbScorecardDots;
      InstaDotView tbScorecardDots = ViewBindings.findChildViewById(rootView, id);
      if (tbScorecardDots == null) {
        break missingId;
      }

      return new WidgetScorecardFragmentBinding((ConstraintLayout) rootView, clContainer, rcMatches,
          tbScorecardDots);
    }
    // Turns the integer id into its full resource name in package:id/name form, so a missing
    // tbScorecardDots is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
