/*
 * Wraps one inflated player item layout and exposes its child views as typed final fields, so
 * callers skip repeated id lookups. A caller either inflates the layout through an inflate
 * overload or passes an existing root to bind, and both routes end in bind. bind looks up each
 * required child by id in field order and builds the object only when every lookup succeeds. The
 * first absent child stops binding with a NullPointerException that names its resource. The root
 * view also serves as clItem, so those two references point to one ConstraintLayout.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and every public field holds a
 * non-null view found under the same root.
 */
public final class ItemPlayerComponentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind stores in clItem.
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

  @NonNull
  public final ConstraintLayout clBlocktv;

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
  public final CustomFontTextView tvBlockText;

  @NonNull
  public final ProgressBar tvProgress;

  @NonNull
  public final ImageView volumeMute;

  @NonNull
  public final WebView webViewYouTube;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Only stores references, in the same order as the fields; all lookup and validation happen in
   * bind before this runs.
   */
  private ItemPlayerComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView audioGraph,
      @NonNull ImageView audioGraphTwo, @NonNull ImageView bitrateSelector,
      @NonNull ImageView castVideo, @NonNull TextView channelText,
      @NonNull ConstraintLayout clAudioPlay, @NonNull ConstraintLayout clBlocktv,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clPlaceHolder,
      @NonNull ConstraintLayout clVisibilityChanger, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView fullScreen, @NonNull FrameLayout iconFrame,
      @NonNull ImageView ivChannelLogo, @NonNull ImageView ivPLayPauseControl,
      @NonNull ImageView ivPlaceholder, @NonNull PlayerView playerView,
      @NonNull CustomFontTextView tvBlockText, @NonNull ProgressBar tvProgress,
      @NonNull ImageView volumeMute, @NonNull WebView webViewYouTube,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.audioGraph = audioGraph;
    this.audioGraphTwo = audioGraphTwo;
    this.bitrateSelector = bitrateSelector;
    this.castVideo = castVideo;
    this.channelText = channelText;
    this.clAudioPlay = clAudioPlay;
    this.clBlocktv = clBlocktv;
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
    this.tvBlockText = tvBlockText;
    this.tvProgress = tvProgress;
    this.volumeMute = volumeMute;
    this.webViewYouTube = webViewYouTube;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Satisfies ViewBinding, so generic code can place the item without knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, which suits callers that
    // add the view somewhere themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root rather than the
    // parent, while a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_player_component, parent, false);
    // Attaching by hand keeps the returned view the item root; a true flag with a null parent
    // fails at addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root that was inflated elsewhere, such as a reused list item view; the root
   * must be a ConstraintLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemPlayerComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A full pass returns from inside the labelled block, so the code after the block runs only on
    // failure, with id still set to the lookup that failed.
    missingId: {
      id = R.id.adViewContainer;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself, and gives null when nothing matches.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.audioGraph;
      ImageView audioGraph = ViewBindings.findChildViewById(rootView, id);
      if (audioGraph == null) {
        break missingId;
      }

      id = R.id.audioGraphTwo;
      ImageView audioGraphTwo = ViewBindings.findChildViewById(rootView, id);
      if (audioGraphTwo == null) {
        break missingId;
      }

      id = R.id.bitrateSelector;
      ImageView bitrateSelector = ViewBindings.findChildViewById(rootView, id);
      if (bitrateSelector == null) {
        break missingId;
      }

      // This id comes from com.android.kotlinbase.R.ViewIds, not R.id. Both resolve through the
      // same resources, so the error message still gets a readable name.
      id = com.android.kotlinbase.R.id.castVideo;
      ImageView castVideo = ViewBindings.findChildViewById(rootView, id);
      if (castVideo == null) {
        break missingId;
      }

      id = R.id.channelText;
      TextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.clAudioPlay;
      ConstraintLayout clAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (clAudioPlay == null) {
        break missingId;
      }

      id = R.id.clBlocktv;
      ConstraintLayout clBlocktv = ViewBindings.findChildViewById(rootView, id);
      if (clBlocktv == null) {
        break missingId;
      }

      // clItem is the root itself, so it is taken by cast rather than looked up, because a child
      // search would not find the root; a root of another type throws ClassCastException here.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.clPlaceHolder;
      ConstraintLayout clPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (clPlaceHolder == null) {
        break missingId;
      }

      id = R.id.clVisibilityChanger;
      ConstraintLayout clVisibilityChanger = ViewBindings.findChildViewById(rootView, id);
      if (clVisibilityChanger == null) {
        break missingId;
      }

      // Like castVideo and icon_frame, this id is read from com.android.kotlinbase.R while the
      // rest use the imported R; each is a plain int passed to the same lookup and error path.
      id = com.android.kotlinbase.R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.icon_frame;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.ivChannelLogo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.ivPLayPauseControl;
      ImageView ivPLayPauseControl = ViewBindings.findChildViewById(rootView, id);
      if (ivPLayPauseControl == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // Example: if playerView is the first absent view, id still holds R.id.playerView at the
      // break, and the message below ends with its package:id/playerView resource name.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvBlockText;
      CustomFontTextView tvBlockText = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockText == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      ProgressBar tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.volumeMute;
      ImageView volumeMute = ViewBindings.findChildViewById(rootView, id);
      if (volumeMute == null) {
        break missingId;
      }

      id = R.id.webViewYouTube;
      WebView webViewYouTube = ViewBindings.findChildViewById(rootView, id);
      if (webViewYouTube == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot and clItem return the same view.
      return new ItemPlayerComponentBinding((ConstraintLayout) rootView, adViewContainer,
          audioGraph, audioGraphTwo, bitrateSelector, castVideo, channelText, clAudioPlay,
          clBlocktv, clItem, clPlaceHolder, clVisibilityChanger, constraintLayout2, fullScreen,
          iconFrame, ivChannelLogo, ivPLayPauseControl, ivPlaceholder, playerView, tvBlockText,
          tvProgress, volumeMute, webViewYouTube, youtubePlayerView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a binding with null fields from ever existing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
