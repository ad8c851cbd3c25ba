/*
 * Holds typed references to the player controls in the newspresso_playback_control_view layout: a
 * ConstraintLayout root with image buttons, duration and position texts and an ExoPlayer
 * DefaultTimeBar. Both inflate overloads end in bind, and bind can also take a root that is
 * already inflated. bind looks up each child by id in a fixed order and either returns a binding
 * whose fields are all set or throws naming the first id it could not find.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class NewspressoPlaybackControlViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed root to
   * ConstraintLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exoBookmark;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoDurationSlash;

  @NonNull
  public final ImageView exoFullscreen;

  @NonNull
  public final ImageView exoPlayPauseButton;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoReplay;

  @NonNull
  public final ImageView ivUnmute;

  private NewspressoPlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exoBookmark, @NonNull TextView exoDuration,
      @NonNull TextView exoDurationSlash, @NonNull ImageView exoFullscreen,
      @NonNull ImageView exoPlayPauseButton, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoReplay,
      @NonNull ImageView ivUnmute) {
    this.rootView = rootView;
    this.exoBookmark = exoBookmark;
    this.exoDuration = exoDuration;
    this.exoDurationSlash = exoDurationSlash;
    this.exoFullscreen = exoFullscreen;
    this.exoPlayPauseButton = exoPlayPauseButton;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoReplay = exoReplay;
    this.ivUnmute = ivUnmute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewspressoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewspressoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent while leaving the view detached, and attaching is then done explicitly. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.newspresso_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewspressoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if exo_bookmark and exo_duration are found but exo_duration_slash is absent, the
    // third check breaks with id still set to exo_duration_slash, and the later six views are
    // never looked up.
    missingId: {
      id = R.id.exo_bookmark;
      ImageView exoBookmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoBookmark == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.exo_duration_slash;
      TextView exoDurationSlash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDurationSlash == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageView exoFullscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exoPlayPauseButton;
      ImageView exoPlayPauseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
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
      ImageView exoReplay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoReplay == null) {
        break missingId;
      }

      id = R.id.ivUnmute;
      ImageView ivUnmute = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnmute == null) {
        break missingId;
      }

      // Reached only after all nine lookups return a view.
      return new NewspressoPlaybackControlViewBinding((ConstraintLayout) rootView, exoBookmark,
          exoDuration, exoDurationSlash, exoFullscreen, exoPlayPauseButton, exoPosition,
          exoProgress, exoReplay, ivUnmute);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
