/*
 * Ties the video list screen's layout to typed view references. inflate builds the view tree from
 * the layout resource, and bind walks that tree once. bind looks up each required child by id and
 * wraps the progress and toolbar includes in their own binding objects. The result keeps the root
 * ConstraintLayout and final fields for the retry and no-connection views, the list, the comment
 * frame and the shimmer placeholder. Callers either inflate through this class or pass an already
 * inflated root to bind. Both paths stop with an exception as soon as a required view cannot be
 * found.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so a caller holding one can use every field without null
 * checks.
 */
public final class ActivityVideoListBinding {
  /**
   * Private; getRoot is the only way out, and it returns the same object that bind cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRetry;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final LinearLayout llNoconnection;

  @NonNull
  public final RelativeLayout noConnectionLayout;

  /**
   * Holds a nested binding for an included layout rather than a View, so the included children are
   * reached through this object's own fields.
   */
  @NonNull
  public final ItemProgressBinding progressPager;

  @NonNull
  public final RecyclerView rcVideoList;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final LayoutToolbarVideoListBinding tbVideoList;

  @NonNull
  public final CustomFontTextView tvBtnText;

  @NonNull
  public final CustomFontTextView tvError;

  @NonNull
  public final FrameLayout videoCommentLayout;

  @NonNull
  public final ShimmerFrameLayout videoListShimmer;

  /**
   * Private, so the only caller is bind, and it runs only after every lookup has returned
   * non-null.
   */
  private ActivityVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRetry,
      @NonNull ImageView ivNoInternet, @NonNull LinearLayout llNoconnection,
      @NonNull RelativeLayout noConnectionLayout, @NonNull ItemProgressBinding progressPager,
      @NonNull RecyclerView rcVideoList, @NonNull RelativeLayout rlRetry,
      @NonNull LayoutToolbarVideoListBinding tbVideoList, @NonNull CustomFontTextView tvBtnText,
      @NonNull CustomFontTextView tvError, @NonNull FrameLayout videoCommentLayout,
      @NonNull ShimmerFrameLayout videoListShimmer) {
    this.rootView = rootView;
    this.imgRetry = imgRetry;
    this.ivNoInternet = ivNoInternet;
    this.llNoconnection = llNoconnection;
    this.noConnectionLayout = noConnectionLayout;
    this.progressPager = progressPager;
    this.rcVideoList = rcVideoList;
    this.rlRetry = rlRetry;
    this.tbVideoList = tbVideoList;
    this.tvBtnText = tvBtnText;
    this.tvError = tvError;
    this.videoCommentLayout = videoCommentLayout;
    this.videoListShimmer = videoListShimmer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached to a container nor given layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutInflater can build layout params for the root.
    // attachToParent is fixed at false because, with true, inflate would return the parent instead
    // of the layout root, and bind needs the root.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.activity_video_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below. A full pass returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup so that it still names this view if the null check breaks
      // out. For example, if img_retry is found but ivNoInternet is not, id holds ivNoInternet's
      // id at the break and the message reports that name. Lookups run in this fixed order, so
      // when several views are missing only the first is reported.
      id = R.id.img_retry;
      ImageView imgRetry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ivNoInternet;
      ImageView ivNoInternet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ll_noconnection;
      LinearLayout llNoconnection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoconnection == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      RelativeLayout noConnectionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.progressPager;
      // Included layout: it is fetched as a plain View and then handed to
      // ItemProgressBinding.bind. That call checks the ids inside the included layout on its own
      // terms.
      View progressPager = ViewBindings.findChildViewById(rootView, id);
      if (progressPager == null) {
        break missingId;
      }
      ItemProgressBinding binding_progressPager = ItemProgressBinding.bind(progressPager);

      id = R.id.rcVideoList;
      RecyclerView rcVideoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcVideoList == null) {
        break missingId;
      }

      id = R.id.rl_retry;
      RelativeLayout rlRetry = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.tbVideoList;
      // Same pattern as the progress include: found as a View, then wrapped by
      // LayoutToolbarVideoListBinding.bind.
      View tbVideoList = ViewBindings.findChildViewById(rootView, id);
      if (tbVideoList == null) {
        break missingId;
      }
      LayoutToolbarVideoListBinding binding_tbVideoList = LayoutToolbarVideoListBinding.bind(tbVideoList);

      id = com.android.kotlinbase.R.id.tv_btn_text;
      CustomFontTextView tvBtnText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      CustomFontTextView tvError = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.videoCommentLayout;
      FrameLayout videoCommentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoCommentLayout == null) {
        break missingId;
      }

      id = R.id.videoListShimmer;
      ShimmerFrameLayout videoListShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoListShimmer == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityVideoListBinding((ConstraintLayout) rootView, imgRetry, ivNoInternet,
          llNoconnection, noConnectionLayout, binding_progressPager, rcVideoList, rlRetry,
          binding_tbVideoList, tvBtnText, tvError, videoCommentLayout, videoListShimmer);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
