/*
 * Gives typed access to the fragment_podcast_category_detail layout, which has eight required
 * children. These are a list, a shimmer placeholder and the parts of a no-connection panel with
 * retry controls and an error text. The inflate overloads build the tree and hand the root to
 * bind. bind finds every child by id in order and throws on the first one missing. The panel's
 * parts are bound here as plain views, not through a nested binding, so each one is its own field.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPodcastCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRetry;

  @NonNull
  public final LinearLayout llNoconnection;

  /**
   * Unlike in the photo landing binding, noConnectionLayout is a plain RelativeLayout found by id
   * rather than a nested binding object.
   */
  @NonNull
  public final RelativeLayout noConnectionLayout;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final RecyclerView rvPodcastdetail;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final ShimmerFrameLayout videoLandingShimmer;

  private FragmentPodcastCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRetry, @NonNull LinearLayout llNoconnection,
      @NonNull RelativeLayout noConnectionLayout, @NonNull RelativeLayout rlRetry,
      @NonNull RecyclerView rvPodcastdetail, @NonNull TextView tvBtnText, @NonNull TextView tvError,
      @NonNull ShimmerFrameLayout videoLandingShimmer) {
    this.rootView = rootView;
    this.imgRetry = imgRetry;
    this.llNoconnection = llNoconnection;
    this.noConnectionLayout = noConnectionLayout;
    this.rlRetry = rlRetry;
    this.rvPodcastdetail = rvPodcastdetail;
    this.tvBtnText = tvBtnText;
    this.tvError = tvError;
    this.videoLandingShimmer = videoLandingShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching goes through addView below and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_podcast_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastCategoryDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and is reported by its resource name.
    int id;
    // Eight lookups run in field order. Each one sets id before searching, so after a break id
    // names the view that was not found.
    missingId: {
      id = R.id.img_retry;
      ImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      // ll_noconnection and tv_btn_text take their ids from com.android.kotlinbase.R; the other
      // lookups use the imported in.MireVan.headlines.R.
      id = com.android.kotlinbase.R.id.ll_noconnection;
      LinearLayout llNoconnection = ViewBindings.findChildViewById(rootView, id);
      if (llNoconnection == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      // The view under no_connection_layout must be a RelativeLayout for this typed lookup to
      // return it as such.
      RelativeLayout noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.rl_retry;
      RelativeLayout rlRetry = ViewBindings.findChildViewById(rootView, id);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.rvPodcastdetail;
      RecyclerView rvPodcastdetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPodcastdetail == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_btn_text;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.videoLandingShimmer;
      ShimmerFrameLayout videoLandingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (videoLandingShimmer == null) {
        break missingId;
      }

      // This is reached only after all eight lookups are non-null, and the root must be a
      // ConstraintLayout or the cast throws.
      return new FragmentPodcastCategoryDetailBinding((ConstraintLayout) rootView, imgRetry,
          llNoconnection, noConnectionLayout, rlRetry, rvPodcastdetail, tvBtnText, tvError,
          videoLandingShimmer);
    }
    // If, for example, the retry image and everything up to rvPodcastdetail are found but
    // tv_btn_text is not, the message carries the resource name of tv_btn_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
