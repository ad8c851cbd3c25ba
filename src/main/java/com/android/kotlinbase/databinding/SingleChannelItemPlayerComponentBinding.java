/*
 * Binds the single_channel_item_player_component layout, a ConstraintLayout holding a PlayerView,
 * ad container, placeholder and control views. inflate creates the view tree and hands its root to
 * bind. bind resolves seventeen children by ID in a fixed order and treats the root itself as
 * clItem. It builds the binding only if every lookup succeeds; otherwise it throws, naming the
 * first missing ID. All fields are final and set once in the private constructor.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class SingleChannelItemPlayerComponentBinding implements ViewBinding {
  /**
   * This is the same object as the public clItem field, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView audioGraph;

  @NonNull
  public final ImageView audioGraphTwo;

  @NonNull
  public final ImageView bitrateSelector;

  @NonNull
  public final ImageView castVideo;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final ConstraintLayout clAudioPlay;

  /**
   * This is not a child lookup but the root layout itself, so clItem == getRoot() always holds for
   * instances built by bind.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clPlaceHolder;

  @NonNull
  public final ConstraintLayout clVisibilityChanger;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final ImageView ivPLayPauseControl;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView volumeMute;

  /**
   * The argument order here must match the call in bind exactly, because many parameters share a
   * type and a swap would compile without error.
   */
  private SingleChannelItemPlayerComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView audioGraph,
      @NonNull ImageView audioGraphTwo, @NonNull ImageView bitrateSelector,
      @NonNull ImageView castVideo, @NonNull TextView channelText,
      @NonNull ConstraintLayout clAudioPlay, @NonNull ConstraintLayout clItem,
      @NonNull ConstraintLayout clPlaceHolder, @NonNull ConstraintLayout clVisibilityChanger,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView fullScreen,
      @NonNull FrameLayout iconFrame, @NonNull ImageView ivChannelLogo,
      @NonNull ImageView ivPLayPauseControl, @NonNull ImageView ivPlaceholder,
      @NonNull PlayerView playerView, @NonNull ImageView volumeMute) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.audioGraph = audioGraph;
    this.audioGraphTwo = audioGraphTwo;
    this.bitrateSelector = bitrateSelector;
    this.castVideo = castVideo;
    this.channelText = channelText;
    this.clAudioPlay = clAudioPlay;
    this.clItem = clItem;
    this.clPlaceHolder = clPlaceHolder;
    this.clVisibilityChanger = clVisibilityChanger;
    this.constraintLayout2 = constraintLayout2;
    this.fullScreen = fullScreen;
    this.iconFrame = iconFrame;
    this.ivChannelLogo = ivChannelLogo;
    this.ivPLayPauseControl = ivPLayPauseControl;
    this.ivPlaceholder = ivPlaceholder;
    this.playerView = playerView;
    this.volumeMute = volumeMute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChannelItemPlayerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChannelItemPlayerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs as both rootView
    // and clItem.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.single_channel_item_player_component, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChannelItemPlayerComponentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Children are checked from adViewContainer to volumeMute, so with several absent, only the
    // earliest in this order appears in the exception.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.audioGraph;
      ImageView audioGraph = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioGraph == null) {
        break missingId;
      }

      id = R.id.audioGraphTwo;
      ImageView audioGraphTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioGraphTwo == null) {
        break missingId;
      }

      id = R.id.bitrateSelector;
      ImageView bitrateSelector = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bitrateSelector == null) {
        break missingId;
      }

      // Each cast throws a ClassCastException if the ID exists but holds a view of a different
      // type than the declared field.
      id = com.android.kotlinbase.R.id.castVideo;
      ImageView castVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (castVideo == null) {
        break missingId;
      }

      id = R.id.channelText;
      TextView channelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.clAudioPlay;
      ConstraintLayout clAudioPlay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAudioPlay == null) {
        break missingId;
      }

      // The root layout itself is the clItem view.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // clItem was taken from the root without a lookup, so it can never trigger the missing-ID
      // exit; checking resumes with clPlaceHolder.
      id = R.id.clPlaceHolder;
      ConstraintLayout clPlaceHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlaceHolder == null) {
        break missingId;
      }

      id = R.id.clVisibilityChanger;
      ConstraintLayout clVisibilityChanger = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVisibilityChanger == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      ImageView fullScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      // The resource ID is icon_frame and maps to the field iconFrame; an exception message would
      // show the resource spelling.
      id = com.android.kotlinbase.R.id.icon_frame;
      FrameLayout iconFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.ivChannelLogo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.ivPLayPauseControl;
      ImageView ivPLayPauseControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPLayPauseControl == null) {
        break missingId;
      }

      // The resource ID is iv_placeholder, bound to the field ivPlaceholder.
      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The found view must be the ExoPlayer PlayerView class or a subclass for this cast to
      // succeed.
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.volumeMute;
      ImageView volumeMute = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (volumeMute == null) {
        break missingId;
      }

      // clItem is passed twice, first as rootView and again as the clItem field.
      return new SingleChannelItemPlayerComponentBinding(clItem, adViewContainer, audioGraph,
          audioGraphTwo, bitrateSelector, castVideo, channelText, clAudioPlay, clItem,
          clPlaceHolder, clVisibilityChanger, constraintLayout2, fullScreen, iconFrame,
          ivChannelLogo, ivPLayPauseControl, ivPlaceholder, playerView, volumeMute);
    }
    // For example, if fullScreen is missing, the eleven earlier lookups pass, id holds
    // fullScreen's ID, and the six lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
