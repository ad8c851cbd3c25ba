/*
 * Holds typed references to a full-screen video layout: a close button, a progress bar, a player
 * view and a thumbnail, plus the root itself exposed as videoLayout. inflate builds the tree
 * without attaching it, adds it to the parent when asked, and passes it to bind. bind checks the
 * four children in a fixed order and builds the holder.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FullscreenPlayerBinding {
  private final ConstraintLayout rootView;

  public final ImageView closePlayer;

  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  public final ConstraintLayout videoLayout;

  public final PlayerView videoPlayer;

  public final ImageView videoThumb;

  private FullscreenPlayerBinding(ConstraintLayout rootView, ImageView closePlayer,
      ProgressBar progressBar, ConstraintLayout videoLayout, PlayerView videoPlayer,
      ImageView videoThumb) {
    this.rootView = rootView;
    this.closePlayer = closePlayer;
    this.progressBar = progressBar;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
    this.videoThumb = videoThumb;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FullscreenPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FullscreenPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fullscreen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FullscreenPlayerBinding bind(View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.close_player;
      ImageView closePlayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePlayer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // There is no lookup here because the root also serves as the video layout. This step cannot
      // fail and leaves id set to the progress bar's ID.
      ConstraintLayout videoLayout = (ConstraintLayout) rootView;

      // The cast assumes the view with this ID is a PlayerView. A view of another type raises
      // ClassCastException instead of the missing-view error.
      id = R.id.videoPlayer;
      PlayerView videoPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_thumb;
      ImageView videoThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      return new FullscreenPlayerBinding((ConstraintLayout) rootView, closePlayer, progressBar,
          videoLayout, videoPlayer, videoThumb);
    }
    // getResourceName returns the package:type/entry form, so a missing thumbnail is reported with
    // an entry of id/video_thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
