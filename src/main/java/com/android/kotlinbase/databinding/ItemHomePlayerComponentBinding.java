/*
 * Binds the home player item, a LinearLayout root with twenty-two view fields, including an
 * ExoPlayer PlayerView and a YouTubePlayerView side by side. inflate builds the tree and hands its
 * root to bind. bind fetches twenty-one children by id in a fixed order, aborts at the first
 * absent one, and throws with that id's resource name. The root is stored twice, as rootView and
 * as clItem, so both refer to one object. The layout and three ids come from
 * com.android.kotlinbase.R and the rest from the imported R, so each lookup succeeds only where
 * its constant matches the id in the layout.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public final class ItemHomePlayerComponentBinding implements ViewBinding {
  /**
   * The LinearLayout root, identical to clItem; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout clItem;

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
  public final LinearLayout muteOverlayView;

  /**
   * Both player views are required children, so the layout must contain both for bind to succeed.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rlPlayerView;

  @NonNull
  public final CustomFontTextView tvBlockText;

  @NonNull
  public final ProgressBar tvProgress;

  @NonNull
  public final ImageView volumeMute;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as clItem.
   */
  private ItemHomePlayerComponentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView audioGraph, @NonNull ImageView audioGraphTwo,
      @NonNull ImageView bitrateSelector, @NonNull ImageView castVideo,
      @NonNull TextView channelText, @NonNull ConstraintLayout clAudioPlay,
      @NonNull ConstraintLayout clBlocktv, @NonNull LinearLayout clItem,
      @NonNull ConstraintLayout clPlaceHolder, @NonNull ConstraintLayout clVisibilityChanger,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView fullScreen,
      @NonNull FrameLayout iconFrame, @NonNull ImageView ivChannelLogo,
      @NonNull ImageView ivPLayPauseControl, @NonNull LinearLayout muteOverlayView,
      @NonNull PlayerView playerView, @NonNull RelativeLayout rlPlayerView,
      @NonNull CustomFontTextView tvBlockText, @NonNull ProgressBar tvProgress,
      @NonNull ImageView volumeMute, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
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
    this.muteOverlayView = muteOverlayView;
    this.playerView = playerView;
    this.rlPlayerView = rlPlayerView;
    this.tvBlockText = tvBlockText;
    this.tvProgress = tvProgress;
    this.volumeMute = volumeMute;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving placement of getRoot to the
   * caller.
   */
  @NonNull
  public static ItemHomePlayerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePlayerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's root, which bind needs;
    // passing parent only supplies layout params.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_home_player_component, parent, false);
    // Adds the view by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in the order below; the first null result breaks out of the labeled block with
   * id still holding that lookup. If tvBlockText and volumeMute were both absent, the message
   * would name tvBlockText, since it is tried first.
   */
  @NonNull
  public static ItemHomePlayerComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and the
      // returned view is cast to the declared type here, so a view with the same id but another
      // class throws ClassCastException.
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

      // This id, like constraintLayout2 and icon_frame below, is read from
      // com.android.kotlinbase.R instead of the imported R; the lookup matches only if that
      // constant equals the layout's id.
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

      // After this lookup the root is cast to LinearLayout for clItem, so a view missing among the
      // first seven is reported before a wrong root type can throw ClassCastException.
      id = R.id.clBlocktv;
      ConstraintLayout clBlocktv = ViewBindings.findChildViewById(rootView, id);
      if (clBlocktv == null) {
        break missingId;
      }

      // The root view itself is the clItem layout.
      LinearLayout clItem = (LinearLayout) rootView;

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

      id = R.id.muteOverlayView;
      LinearLayout muteOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (muteOverlayView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rlPlayerView;
      RelativeLayout rlPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerView == null) {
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

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, and it is the same object as clItem.
      return new ItemHomePlayerComponentBinding((LinearLayout) rootView, audioGraph, audioGraphTwo,
          bitrateSelector, castVideo, channelText, clAudioPlay, clBlocktv, clItem, clPlaceHolder,
          clVisibilityChanger, constraintLayout2, fullScreen, iconFrame, ivChannelLogo,
          ivPLayPauseControl, muteOverlayView, playerView, rlPlayerView, tvBlockText, tvProgress,
          volumeMute, youtubePlayerView);
    }
    // Turns the last tried id into its "package:id/entry" name, for instance
    // "<package>:id/youtubePlayerView", which is appended to "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
