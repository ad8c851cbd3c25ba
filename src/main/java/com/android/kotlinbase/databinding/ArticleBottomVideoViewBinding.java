/*
 * Keeps typed references to a thumbnail image and a shimmer placeholder inside a RelativeLayout
 * root, and exposes the root again as videoLayout. inflate builds the views and passes the root to
 * bind. bind finds the two children by ID and fails with a NullPointerException naming the first
 * one that is absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ArticleBottomVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomThumb;

  /**
   * Placeholder view from the Facebook Shimmer library. The view found under shimmer_bottom_video
   * must be of this class, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBottomVideo;

  @NonNull
  public final RelativeLayout videoLayout;

  private ArticleBottomVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomThumb, @NonNull ShimmerFrameLayout shimmerBottomVideo,
      @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.bottomThumb = bottomThumb;
    this.shimmerBottomVideo = shimmerBottomVideo;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleBottomVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleBottomVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root. attachToParent then adds it to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_bottom_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleBottomVideoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_thumb;
      ImageView bottomThumb = ViewBindings.findChildViewById(rootView, id);
      if (bottomThumb == null) {
        break missingId;
      }

      id = R.id.shimmer_bottom_video;
      ShimmerFrameLayout shimmerBottomVideo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBottomVideo == null) {
        break missingId;
      }

      // The root cast is reused as videoLayout with no lookup, so only bottom_thumb or
      // shimmer_bottom_video can be reported missing.
      RelativeLayout videoLayout = (RelativeLayout) rootView;

      return new ArticleBottomVideoViewBinding((RelativeLayout) rootView, bottomThumb,
          shimmerBottomVideo, videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
