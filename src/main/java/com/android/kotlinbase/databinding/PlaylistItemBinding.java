/*
 * Wraps an inflated playlist row and holds typed references to its views, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. Otherwise it builds an instance whose fields
 * never change afterwards. The root must be a ConstraintLayout, because bind casts it without
 * checking.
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

import com.android.kotlinbase.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class PlaylistItemBinding {
  /**
   * Private and reached only through getRoot; it is the same object as clPlayItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayItem;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView ivPodcastSettingItem;

  @NonNull
  public final SeekBar pbPodcastHistory;

  @NonNull
  public final TextView tvContinueListen;

  @NonNull
  public final MaterialTextView tvPlayedDuration;

  @NonNull
  public final TextView tvPodcastSettingItem;

  @NonNull
  public final MaterialTextView tvTotalDuration;

  /**
   * Private, so instances come only from bind and only after every required view has been found.
   */
  private PlaylistItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPlayItem,
      @NonNull ConstraintLayout clProgress, @NonNull ImageView ivPodcastSettingItem,
      @NonNull SeekBar pbPodcastHistory, @NonNull TextView tvContinueListen,
      @NonNull MaterialTextView tvPlayedDuration, @NonNull TextView tvPodcastSettingItem,
      @NonNull MaterialTextView tvTotalDuration) {
    this.rootView = rootView;
    this.clPlayItem = clPlayItem;
    this.clProgress = clProgress;
    this.ivPodcastSettingItem = ivPodcastSettingItem;
    this.pbPodcastHistory = pbPodcastHistory;
    this.tvContinueListen = tvContinueListen;
    this.tvPlayedDuration = tvPlayedDuration;
    this.tvPodcastSettingItem = tvPodcastSettingItem;
    this.tvTotalDuration = tvTotalDuration;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params from the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.playlist_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as clPlayItem. The child lookup only searches beneath the root and would
      // never return the root itself.
      ConstraintLayout clPlayItem = (ConstraintLayout) rootView;

      // Lookups run in declaration order. If both clProgress and tvTotalDuration are missing, only
      // clProgress is reported.
      id = R.id.clProgress;
      ConstraintLayout clProgress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.ivPodcastSettingItem;
      ImageView ivPodcastSettingItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastSettingItem == null) {
        break missingId;
      }

      id = R.id.pbPodcastHistory;
      // A view with this id but of another type fails here with ClassCastException, not with the
      // missing-view exception.
      SeekBar pbPodcastHistory = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (pbPodcastHistory == null) {
        break missingId;
      }

      id = R.id.tvContinueListen;
      TextView tvContinueListen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinueListen == null) {
        break missingId;
      }

      id = R.id.tvPlayedDuration;
      MaterialTextView tvPlayedDuration = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayedDuration == null) {
        break missingId;
      }

      id = R.id.tvPodcastSettingItem;
      TextView tvPodcastSettingItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastSettingItem == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      MaterialTextView tvTotalDuration = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field is non-null.
      return new PlaylistItemBinding((ConstraintLayout) rootView, clPlayItem, clProgress,
          ivPodcastSettingItem, pbPodcastHistory, tvContinueListen, tvPlayedDuration,
          tvPodcastSettingItem, tvTotalDuration);
    }
    // Reached only through a break, when id holds the first id not found. The name comes back in
    // package:type/entry form, for example ending in id/tvTotalDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
