/*
 * Binds a single game row: the row's ConstraintLayout root, an image and a text label. bind uses
 * the root itself as clGame and looks up only the image and the label. So binding can fail only on
 * those two IDs.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class GameListItemBinding {
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so getRoot and clGame return the same view.
   */
  public final ConstraintLayout clGame;

  public final ImageView ivGame;

  public final TextView tvGame;

  private GameListItemBinding(ConstraintLayout rootView, ConstraintLayout clGame, ImageView ivGame,
      TextView tvGame) {
    this.rootView = rootView;
    this.clGame = clGame;
    this.ivGame = ivGame;
    this.tvGame = tvGame;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GameListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Call this overload with a parent so the row gets that parent's layout parameters. When
    // attachToParent is false, the caller attaches the row later.
    View root = inflater.inflate(R.layout.game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameListItemBinding bind(View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      ConstraintLayout clGame = (ConstraintLayout) rootView;

      id = R.id.iv_game;
      ImageView ivGame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      return new GameListItemBinding((ConstraintLayout) rootView, clGame, ivGame, tvGame);
    }
    // id holds the image or label ID, whichever lookup first returned null. The root cast never
    // sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
