/*
 * Binds the article_video_view_holder layout, whose root is a RelativeLayout, to a bottom image
 * view and a shimmer layout found beneath it. The root is also exposed a second time as
 * videoLayout. bind fails with a NullPointerException naming the first child it cannot find.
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

public final class ArticleVideoViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomThumb;

  @NonNull
  public final ShimmerFrameLayout shimmerBottomVideo;

  @NonNull
  public final RelativeLayout videoLayout;

  private ArticleVideoViewHolderBinding(@NonNull RelativeLayout rootView,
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
  public static ArticleVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleVideoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_video_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleVideoViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_thumb is searched before shimmer_bottom_video. If both are absent, only
      // bottom_thumb is named in the exception.
      id = R.id.bottom_thumb;
      ImageView bottomThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomThumb == null) {
        break missingId;
      }

      id = R.id.shimmer_bottom_video;
      ShimmerFrameLayout shimmerBottomVideo = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerBottomVideo == null) {
        break missingId;
      }

      // videoLayout is the root view itself, cast rather than looked up, because findChildViewById
      // searches only below rootView and would never match the root's own id. rootView and
      // videoLayout therefore refer to the same object.
      RelativeLayout videoLayout = (RelativeLayout) rootView;

      return new ArticleVideoViewHolderBinding((RelativeLayout) rootView, bottomThumb,
          shimmerBottomVideo, videoLayout);
    }
    // Reached only through a break, with id holding the constant of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
