/*
 * Binds a controls layout made of two ImageViews, two TextViews and a SeekBar under a
 * ConstraintLayout root. inflate creates the root and passes it to bind, which fetches each child
 * by id in field order and stores them through the private constructor. Binding stops with a
 * NullPointerException naming the first child that cannot be found.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, after every lookup has succeeded, so all five public fields are
 * non-null.
 */
public final class ItemPlayerControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final TextView playingVideoDuration;

  @NonNull
  public final TextView totalVideoDuration;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final SeekBar videoSeekBar;

  private ItemPlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fullScreen, @NonNull TextView playingVideoDuration,
      @NonNull TextView totalVideoDuration, @NonNull ImageView videoPlay,
      @NonNull SeekBar videoSeekBar) {
    this.rootView = rootView;
    this.fullScreen = fullScreen;
    this.playingVideoDuration = playingVideoDuration;
    this.totalVideoDuration = totalVideoDuration;
    this.videoPlay = videoPlay;
    this.videoSeekBar = videoSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, with parent used only for layout params; addView then
    // attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // fullScreen uses the imported R and the other four ids use com.android.kotlinbase.R; both
    // give plain ints for the same lookup and error message.
    missingId: {
      id = R.id.fullScreen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.playingVideoDuration;
      TextView playingVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (playingVideoDuration == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.totalVideoDuration;
      TextView totalVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalVideoDuration == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.videoPlay;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.videoSeekBar;
      SeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type passes every
      // lookup and then throws ClassCastException.
      return new ItemPlayerControlsBinding((ConstraintLayout) rootView, fullScreen,
          playingVideoDuration, totalVideoDuration, videoPlay, videoSeekBar);
    }
    // Example: with videoSeekBar absent and the others present, id holds its id here, and the
    // message ends with the package:id/videoSeekBar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
