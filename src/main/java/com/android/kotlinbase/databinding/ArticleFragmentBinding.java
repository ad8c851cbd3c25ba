/*
 * Keeps typed references for the article screen: a scroll view, an article list, a shimmer
 * placeholder, a video container with its player, and two included layouts wrapped in their own
 * binding classes. inflate builds the views and passes the root to bind, which finds each ID in
 * turn. For each included layout it finds the included root and builds the nested binding from it
 * before moving on. The first missing ID ends binding with a NullPointerException that names it.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ArticleFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to ConstraintLayout only after all
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Binding of the included layout, built in bind from the view found under no_connection_layout.
   */
  @NonNull
  public final NoConnectionBinding noConnectionLayout;

  @NonNull
  public final ItemProgressBinding progressPagerVideoLanding;

  @NonNull
  public final RecyclerView rvArticleList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final PlayerView videoPlayer;

  private ArticleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull NoConnectionBinding noConnectionLayout,
      @NonNull ItemProgressBinding progressPagerVideoLanding,
      @NonNull RecyclerView rvArticleList, @NonNull ShimmerFrameLayout shimmer,
      @NonNull LinearLayout videoLayout, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noConnectionLayout = noConnectionLayout;
    this.progressPagerVideoLanding = progressPagerVideoLanding;
    this.rvArticleList = rvArticleList;
    this.shimmer = shimmer;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. A parent is added to only
    // when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      // Looked up as a plain View because only its binding is stored; the binding's own bind
      // method receives it next.
      View noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }
      // Runs before the remaining IDs are checked, so any failure raised inside
      // NoConnectionBinding.bind comes ahead of a missing rv_article_list or any later view.
      NoConnectionBinding binding_noConnectionLayout = NoConnectionBinding.bind(noConnectionLayout);

      id = R.id.progressPagerVideoLanding;
      View progressPagerVideoLanding = ViewBindings.findChildViewById(rootView, id);
      if (progressPagerVideoLanding == null) {
        break missingId;
      }
      // Same two-step pattern as the no-connection layout: find the included root, then wrap it in
      // ItemProgressBinding.
      ItemProgressBinding binding_progressPagerVideoLanding = ItemProgressBinding.bind(progressPagerVideoLanding);

      id = R.id.rv_article_list;
      RecyclerView rvArticleList = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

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

      // The constructor gets the two nested bindings, not the raw included views, so those fields
      // hold bindings.
      return new ArticleFragmentBinding((ConstraintLayout) rootView, nestedScrollView,
          binding_noConnectionLayout, binding_progressPagerVideoLanding, rvArticleList, shimmer,
          videoLayout, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
