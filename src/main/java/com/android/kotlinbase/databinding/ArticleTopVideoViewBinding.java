/*
 * Binds the article_top_video_view layout to a ConstraintLayout root with four children: two image
 * views, a text view and an ExoPlayer PlayerView. inflate creates the tree and bind resolves each
 * child by id, stopping at the first absent one with a NullPointerException that names it. The
 * resulting object only holds references; it does not configure or start the player.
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

import com.android.kotlinbase.R;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

public final class ArticleTopVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreVideos;

  @NonNull
  public final TextView tvMoreVideos;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final ImageView videoThumb;

  private ArticleTopVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreVideos, @NonNull TextView tvMoreVideos,
      @NonNull PlayerView videoPlayer, @NonNull ImageView videoThumb) {
    this.rootView = rootView;
    this.ivMoreVideos = ivMoreVideos;
    this.tvMoreVideos = tvMoreVideos;
    this.videoPlayer = videoPlayer;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleTopVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes have no parent to build params from, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleTopVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant comes from the imported com.android.kotlinbase.R. parent only shapes
    // layout params here, because attaching is left to the addView below.
    View root = inflater.inflate(R.layout.article_top_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleTopVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one. A break therefore leaves
    // id at the first view that was missing, and no later views are searched.
    missingId: {
      id = R.id.iv_more_videos;
      ImageView ivMoreVideos = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreVideos == null) {
        break missingId;
      }

      id = R.id.tv_more_videos;
      TextView tvMoreVideos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVideos == null) {
        break missingId;
      }

      // videoPlayer and video_thumb use in.MireVan.headlines.R ids, while the lookups above use the
      // imported com.android.kotlinbase.R.
      id = in.MireVan.headlines.R.id.videoPlayer;
      // The cast requires the view under this id to be a PlayerView or a subclass. Any other type
      // throws ClassCastException rather than reaching the missing-id message.
      PlayerView videoPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.video_thumb;
      ImageView videoThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root. All four children are known to be non-null
      // by this point.
      return new ArticleTopVideoViewBinding((ConstraintLayout) rootView, ivMoreVideos, tvMoreVideos,
          videoPlayer, videoThumb);
    }
    // The reported name is resolved from whichever R constant id last held, so the message
    // reflects the exact id that was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
