/*
 * Binds exo_bv_playback_control_view to an object holding ten required child views and its
 * ConstraintLayout root: a DefaultTimeBar, two TextViews, two FrameLayouts and five ImageButtons.
 * inflate inflates the layout detached and passes it to bind, which can also wrap a hierarchy
 * inflated elsewhere. bind finds each view in field order and throws a NullPointerException naming
 * the first one absent, so a partly bound object never exists. The binding only holds references
 * and sets no listeners, text or visibility.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ExoBvPlaybackControlViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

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

  /**
   * flPlayMuteUnmute and flPlayPause are FrameLayouts found separately from the buttons ivMute,
   * ivUnmute and exoPlayPauseButton; bind does not check which container holds which button.
   */
  @NonNull
  public final FrameLayout flPlayMuteUnmute;

  @NonNull
  public final FrameLayout flPlayPause;

  @NonNull
  public final ImageButton ivMute;

  @NonNull
  public final ImageButton ivUnmute;

  /**
   * Private; bind passes the views in field order after all ten lookups succeed.
   */
  private ExoBvPlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPlayPauseButton,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoReplay, @NonNull ImageButton exoSettings,
      @NonNull FrameLayout flPlayMuteUnmute, @NonNull FrameLayout flPlayPause,
      @NonNull ImageButton ivMute, @NonNull ImageButton ivUnmute) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoBvPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params until the caller
    // adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoBvPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attaching happens only
    // through addView below, which needs parent to be non-null.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.exo_bv_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoBvPlaybackControlViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.exo_duration;
      // Each lookup searches below rootView and returns null if nothing has the id; the cast
      // throws ClassCastException when the found view is of a different class.
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exoPlayPauseButton;
      ImageButton exoPlayPauseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPauseButton == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.exo_position;
      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exoReplay;
      ImageButton exoReplay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoReplay == null) {
        break missingId;
      }

      id = R.id.exoSettings;
      ImageButton exoSettings = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoSettings == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.fl_play_mute_unmute;
      FrameLayout flPlayMuteUnmute = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPlayMuteUnmute == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.fl_play_pause;
      FrameLayout flPlayPause = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPlayPause == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ivMute;
      ImageButton ivMute = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivUnmute;
      ImageButton ivUnmute = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivUnmute == null) {
        break missingId;
      }

      // All ten views were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ExoBvPlaybackControlViewBinding((ConstraintLayout) rootView, exoDuration,
          exoPlayPauseButton, exoPosition, exoProgress, exoReplay, exoSettings, flPlayMuteUnmute,
          flPlayPause, ivMute, ivUnmute);
    }
    // Example: if exo_duration through exo_progress are found but exoReplay is absent, id holds
    // the exoReplay id and the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
