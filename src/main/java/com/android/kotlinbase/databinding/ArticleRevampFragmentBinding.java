/*
 * Binds the article layout: a ConstraintLayout root with video thumbnail and play images, a
 * NestedScrollView, a RecyclerView, a PlayerView, two layout containers, and two included
 * sub-layouts exposed as their own binding objects. inflate inflates unattached, optionally
 * attaches, and calls bind. bind looks up nine children in order; for each include it first finds
 * the plain View and then passes it to that layout's own bind. Any absent child stops bind with a
 * NullPointerException naming its ID.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ArticleRevampFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding built from the view found with ID no_connection_layout, rather than the View
   * itself.
   */
  @NonNull
  public final NoConnectionBinding noConnectionLayout;

  @NonNull
  public final RelativeLayout rlVideoImage;

  @NonNull
  public final RecyclerView rvArticleList;

  /**
   * A nested binding built from the view found with ID topWebView1.
   */
  @NonNull
  public final LayoutWebviewBinding topWebView1;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final PlayerView videoPlayer;

  private ArticleRevampFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVideoThumbnail,
      @NonNull NestedScrollView nestedScrollView, @NonNull NoConnectionBinding noConnectionLayout,
      @NonNull RelativeLayout rlVideoImage, @NonNull RecyclerView rvArticleList,
      @NonNull LayoutWebviewBinding topWebView1, @NonNull LinearLayout videoLayout,
      @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.nestedScrollView = nestedScrollView;
    this.noConnectionLayout = noConnectionLayout;
    this.rlVideoImage = rlVideoImage;
    this.rvArticleList = rvArticleList;
    this.topWebView1 = topWebView1;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRevampFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRevampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.android.kotlinbase.R, while every ID in bind uses the imported R
    // class.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_revamp_fragment, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRevampFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      // Looked up as a plain View because the field type is the include's binding; null breaks out
      // before the nested bind is called.
      View noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }
      // Runs only after the include was found. Any exception raised inside this call leaves bind
      // directly, not through the labeled block.
      NoConnectionBinding binding_noConnectionLayout = NoConnectionBinding.bind(noConnectionLayout);

      id = R.id.rl_video_image;
      RelativeLayout rlVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoImage == null) {
        break missingId;
      }

      id = R.id.rv_article_list;
      RecyclerView rvArticleList = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleList == null) {
        break missingId;
      }

      id = R.id.topWebView1;
      // Same pattern as the no-connection include: find the view, then bind it with its own
      // binding class.
      View topWebView1 = ViewBindings.findChildViewById(rootView, id);
      if (topWebView1 == null) {
        break missingId;
      }
      LayoutWebviewBinding binding_topWebView1 = LayoutWebviewBinding.bind(topWebView1);

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the two include
      // fields receive binding objects, not views.
      return new ArticleRevampFragmentBinding((ConstraintLayout) rootView, ivVideoPlay,
          ivVideoThumbnail, nestedScrollView, binding_noConnectionLayout, rlVideoImage, rvArticleList,
          binding_topWebView1, videoLayout, videoPlayer);
    }
    // For example, if video_layout is absent, the six lookups before it pass, id holds
    // video_layout, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
