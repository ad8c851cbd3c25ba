/*
 * Holds typed references to the views of the old_article_bottom_video_view layout: a thumbnail
 * ImageView, a TextView, the root ConstraintLayout and an ExoPlayer PlayerView. Both inflate
 * overloads end in bind, which can also be given an already inflated root directly. bind looks up
 * each required child by id and builds the holder only when all of them are found; otherwise it
 * throws.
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

import com.google.android.exoplayer2.ui.PlayerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class OldArticleBottomVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomThumb;

  @NonNull
  public final TextView tvMoreVideos;

  /**
   * The same object as the root: bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final PlayerView videoPlayer;

  private OldArticleBottomVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomThumb, @NonNull TextView tvMoreVideos,
      @NonNull ConstraintLayout videoLayout, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.bottomThumb = bottomThumb;
    this.tvMoreVideos = tvMoreVideos;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldArticleBottomVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldArticleBottomVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params from it; any attaching is done
    // by hand below.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.old_article_bottom_video_view, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldArticleBottomVideoViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_thumb;
      ImageView bottomThumb = ViewBindings.findChildViewById(rootView, R.id.bottom_thumb);
      if (bottomThumb == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_more_videos;
      TextView tvMoreVideos = ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.tv_more_videos);
      if (tvMoreVideos == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout videoLayout = (ConstraintLayout) rootView;

      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, R.id.videoPlayer);
      if (videoPlayer == null) {
        break missingId;
      }

      return new OldArticleBottomVideoViewBinding((ConstraintLayout) rootView, bottomThumb,
          tvMoreVideos, videoLayout, videoPlayer);
    }
    // Turns the failing numeric id into its full resource name, so the message ends in something
    // like id/tv_more_videos rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
