/*
 * Binds a game list screen: a ConstraintLayout root holding a shimmer placeholder and a
 * RecyclerView. inflate builds the game_fragment tree without attaching it and attaches it on
 * request. bind then finds both children by ID and wraps them with the root. Here the layout and
 * the IDs come from the same R class.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class GameFragmentBinding {
  private final ConstraintLayout rootView;

  public final ShimmerFrameLayout gameShimmer;

  public final RecyclerView rvGame;

  private GameFragmentBinding(ConstraintLayout rootView, ShimmerFrameLayout gameShimmer,
      RecyclerView rvGame) {
    this.rootView = rootView;
    this.gameShimmer = gameShimmer;
    this.rvGame = rvGame;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GameFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given and attachToParent is false, the view gets that parent's layout
    // parameters but stays detached for the caller to add.
    View root = inflater.inflate(R.layout.game_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameFragmentBinding bind(View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.game_shimmer;
      ShimmerFrameLayout gameShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gameShimmer == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      // This is reached only when both lookups returned non-null, so neither field is ever null.
      return new GameFragmentBinding((ConstraintLayout) rootView, gameShimmer, rvGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
