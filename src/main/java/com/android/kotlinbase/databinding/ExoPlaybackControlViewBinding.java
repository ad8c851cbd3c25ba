/*
 * Keeps direct references to the twelve child views of the playback-control layout (two time
 * labels, a DefaultTimeBar, several image buttons and two FrameLayout holders) so callers don't
 * have to look them up again. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up every id in a fixed order and creates the instance only if all of them are
 * present. Otherwise it throws with the name of the first id that is absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ExoPlaybackControlViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, because bind casts the root to that type before
   * storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFullScreen;

  @NonNull
  public final ImageButton exoPip;

  @NonNull
  public final ImageButton exoPlayPauseButton;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoReplay;

  @NonNull
  public final ImageButton exoSettings;

  @NonNull
  public final FrameLayout flPlayMuteUnmute;

  @NonNull
  public final FrameLayout flPlayPause;

  @NonNull
  public final ImageButton ivMute;

  @NonNull
  public final ImageButton ivUnmute;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded. That is why
   * every public field can be marked non-null.
   */
  private ExoPlaybackControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFullScreen,
      @NonNull ImageButton exoPip, @NonNull ImageButton exoPlayPauseButton,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoReplay, @NonNull ImageButton exoSettings,
      @NonNull FrameLayout flPlayMuteUnmute, @NonNull FrameLayout flPlayPause,
      @NonNull ImageButton ivMute, @NonNull ImageButton ivUnmute) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFullScreen = exoFullScreen;
    this.exoPip = exoPip;
    this.exoPlayPauseButton = exoPlayPauseButton;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoReplay = exoReplay;
    this.exoSettings = exoSettings;
    this.flPlayMuteUnmute = flPlayMuteUnmute;
    this.flPlayPause = flPlayPause;
    this.ivMute = ivMute;
    this.ivUnmute = ivUnmute;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root does not get layout params from a parent, and the caller
    // has to add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs. A non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.exo_playback_control_view, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Only a run where every view
    // is found reaches the return.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exoFullScreen;
      ImageButton exoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullScreen == null) {
        break missingId;
      }

      id = R.id.exoPip;
      ImageButton exoPip = ViewBindings.findChildViewById(rootView, id);
      if (exoPip == null) {
        break missingId;
      }

      id = R.id.exoPlayPauseButton;
      ImageButton exoPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPauseButton == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exoReplay;
      ImageButton exoReplay = ViewBindings.findChildViewById(rootView, id);
      if (exoReplay == null) {
        break missingId;
      }

      id = R.id.exoSettings;
      ImageButton exoSettings = ViewBindings.findChildViewById(rootView, id);
      if (exoSettings == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.fl_play_mute_unmute;
      FrameLayout flPlayMuteUnmute = ViewBindings.findChildViewById(rootView, id);
      if (flPlayMuteUnmute == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.fl_play_pause;
      FrameLayout flPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (flPlayPause == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ivMute;
      ImageButton ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivUnmute;
      ImageButton ivUnmute = ViewBindings.findChildViewById(rootView, id);
      if (ivUnmute == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ExoPlaybackControlViewBinding((RelativeLayout) rootView, exoDuration,
          exoFullScreen, exoPip, exoPlayPauseButton, exoPosition, exoProgress, exoReplay,
          exoSettings, flPlayMuteUnmute, flPlayPause, ivMute, ivUnmute);
    }
    // getResourceName turns the failing int id into its readable package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
