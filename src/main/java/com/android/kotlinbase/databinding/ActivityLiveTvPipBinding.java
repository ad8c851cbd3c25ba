/*
 * Wraps the picture-in-picture live TV layout, a RelativeLayout root holding a progress bar and an
 * ExoPlayer PlayerView. inflate builds the tree and hands it to bind. bind requires both children
 * and only then builds the object, so both fields are non-null. A missing child ends binding with
 * a NullPointerException naming its id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.kotlinbase.R;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLiveTvPipBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pipLoader;

  @NonNull
  public final PlayerView playerView;

  private ActivityLiveTvPipBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pipLoader, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.pipLoader = pipLoader;
    this.playerView = playerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveTvPipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTvPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attaching is done separately. parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.activity_live_tv_pip, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTvPipBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      // The loader is checked first, so if both children are missing, the message names the
      // loader.
      id = R.id.pip_loader;
      ProgressBar pipLoader = ViewBindings.findChildViewById(rootView, id);
      if (pipLoader == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException for a root of another type.
      return new ActivityLiveTvPipBinding((RelativeLayout) rootView, pipLoader, playerView);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
