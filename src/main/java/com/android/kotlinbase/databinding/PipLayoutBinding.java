/*
 * Holds typed references to the pip_layout layout: a FrameLayout root, a nested
 * PipControllerBinding for the included controller, a FrameLayout, a ProgressBar, an ExoPlayer
 * PlayerView, a CardView and a YouTubePlayerView. The inflate overloads inflate the layout and
 * call bind, which finds each child in a fixed order. bind builds the nested controller binding
 * through PipControllerBinding.bind, so the controller's six controls are checked as part of this
 * binding.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBindings;

public final class PipLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding; its controls are reached through it and were all required when this binding
   * was created.
   */
  @NonNull
  public final PipControllerBinding pipControllerView;

  @NonNull
  public final FrameLayout pipDragView;

  @NonNull
  public final ProgressBar pipLoader;

  @NonNull
  public final PlayerView pipPlayerView;

  /**
   * The same object as the root, obtained by casting rather than by lookup.
   */
  @NonNull
  public final FrameLayout pipRootView;

  @NonNull
  public final CardView playerParent;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private PipLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PipControllerBinding pipControllerView, @NonNull FrameLayout pipDragView,
      @NonNull ProgressBar pipLoader, @NonNull PlayerView pipPlayerView,
      @NonNull FrameLayout pipRootView, @NonNull CardView playerParent,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.pipControllerView = pipControllerView;
    this.pipDragView = pipDragView;
    this.pipLoader = pipLoader;
    this.pipPlayerView = pipPlayerView;
    this.pipRootView = pipRootView;
    this.playerParent = playerParent;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.pip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PipLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pip_controller_view;
      // Found as a plain View and then passed to PipControllerBinding.bind, which casts it to
      // RelativeLayout and looks for its six controls.
      View pipControllerView = ViewBindings.findChildViewById(rootView, R.id.pip_controller_view);
      if (pipControllerView == null) {
        break missingId;
      }
      // Can throw its own NullPointerException, naming a control id, before the remaining lookups
      // run.
      PipControllerBinding binding_pipControllerView = PipControllerBinding.bind(pipControllerView);

      id = R.id.pip_drag_view;
      FrameLayout pipDragView = ViewBindings.findChildViewById(rootView, R.id.pip_drag_view);
      if (pipDragView == null) {
        break missingId;
      }

      id = R.id.pip_loader;
      ProgressBar pipLoader = ViewBindings.findChildViewById(rootView, R.id.pip_loader);
      if (pipLoader == null) {
        break missingId;
      }

      id = R.id.pip_player_view;
      PlayerView pipPlayerView = ViewBindings.findChildViewById(rootView, R.id.pip_player_view);
      if (pipPlayerView == null) {
        break missingId;
      }

      // Cast before the player_parent lookup, so a root that is not a FrameLayout throws
      // ClassCastException here even if later views are missing.
      FrameLayout pipRootView = (FrameLayout) rootView;

      // This id comes from the other R class, referenced by its full name; the same id is used for
      // both the lookup and the error message.
      id = in.MireVan.headlines.R.id.player_parent;
      CardView playerParent = ViewBindings.findChildViewById(rootView, in.MireVan.headlines.R.id.player_parent);
      if (playerParent == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, R.id.youtube_player_view);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new PipLayoutBinding((FrameLayout) rootView, binding_pipControllerView, pipDragView,
          pipLoader, pipPlayerView, pipRootView, playerParent, youtubePlayerView);
    }
    // Reports only the first missing view, in the order pip_controller_view, pip_drag_view,
    // pip_loader, pip_player_view, player_parent, youtube_player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
