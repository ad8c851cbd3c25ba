/*
 * Binds the scorecard_container_layout, whose ConstraintLayout root holds a RecyclerView, an
 * InstaDotView, a heading TextView and an underline view. Both inflate overloads end in bind. bind
 * checks the four children in order and constructs the binding only when all are found. The layout
 * is inflated through the com.android.kotlinbase R class, while the child ids come from the
 * imported R class.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ScorecardContainerLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the private rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rcMatches;

  @NonNull
  public final InstaDotView tbScorecardDots;

  @NonNull
  public final TextView tvHeadingScorecard;

  @NonNull
  public final View viewUnderlineScorecard;

  private ScorecardContainerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RecyclerView rcMatches,
      @NonNull InstaDotView tbScorecardDots, @NonNull TextView tvHeadingScorecard,
      @NonNull View viewUnderlineScorecard) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.rcMatches = rcMatches;
    this.tbScorecardDots = tbScorecardDots;
    this.tvHeadingScorecard = tvHeadingScorecard;
    this.viewUnderlineScorecard = viewUnderlineScorecard;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScorecardContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScorecardContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so the inflater returns the layout root and
    // not parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.scorecard_container_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attaching is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScorecardContainerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.rcMatches;
      RecyclerView rcMatches = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcMatches == null) {
        break missingId;
      }

      id = R.id.tbScorecardDots;
      // If the view with this id is not an InstaDotView, the cast throws ClassCastException rather
      // than reporting a missing view.
      InstaDotView tbScorecardDots = (InstaDotView) ViewBindings.findChildViewById(rootView, id);
      if (tbScorecardDots == null) {
        break missingId;
      }

      id = R.id.tvHeadingScorecard;
      TextView tvHeadingScorecard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingScorecard == null) {
        break missingId;
      }

      id = R.id.viewUnderlineScorecard;
      View viewUnderlineScorecard = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderlineScorecard == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clContainer.
      return new ScorecardContainerLayoutBinding((ConstraintLayout) rootView, clContainer, rcMatches,
          tbScorecardDots, tvHeadingScorecard, viewUnderlineScorecard);
    }
    // id is the first of the four lookups that returned null, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
