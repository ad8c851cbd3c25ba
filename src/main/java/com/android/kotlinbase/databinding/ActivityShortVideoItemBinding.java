/*
 * Binds one short-video page layout: a TextureView, several image views, a title, a progress bar,
 * an ad container and an included ad-failure block. inflate loads activity_short_video_item and
 * passes its top view to bind. bind resolves fifteen ids in a fixed order and wraps the included
 * block in its own binding. It then returns a holder whose fields never change, or throws on the
 * first id it cannot find.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityShortVideoItemBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout adContainer;

  /**
   * Held as a nested binding built by ItemAddshimmerShortVideoBinding.bind. Callers reach the
   * included block's children through it, not through fields of this class.
   */
  public final ItemAddshimmerShortVideoBinding adFailLayout;

  public final LinearLayout adLayout;

  public final RelativeLayout adShimmerLayout;

  public final ImageView icNavBack;

  public final AppCompatImageView imageViewMute;

  public final AppCompatImageView imageViewOptionShare;

  public final AppCompatImageView imageViewOptionWatsapp;

  public final ImageView ivThumbnail;

  public final ConstraintLayout palyerLayout;

  public final AppCompatImageView pauseIcon;

  public final TextureView playerViewStory;

  public final ConstraintLayout recyclerViewOptions;

  public final AppCompatTextView textViewTitle;

  public final ProgressBar videoProgressa;

  private ActivityShortVideoItemBinding(ConstraintLayout rootView,
      FrameLayout adContainer, ItemAddshimmerShortVideoBinding adFailLayout,
      LinearLayout adLayout, RelativeLayout adShimmerLayout,
      ImageView icNavBack, AppCompatImageView imageViewMute,
      AppCompatImageView imageViewOptionShare,
      AppCompatImageView imageViewOptionWatsapp, ImageView ivThumbnail,
      ConstraintLayout palyerLayout, AppCompatImageView pauseIcon,
      TextureView playerViewStory, ConstraintLayout recyclerViewOptions,
      AppCompatTextView textViewTitle, ProgressBar videoProgressa) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adFailLayout = adFailLayout;
    this.adLayout = adLayout;
    this.adShimmerLayout = adShimmerLayout;
    this.icNavBack = icNavBack;
    this.imageViewMute = imageViewMute;
    this.imageViewOptionShare = imageViewOptionShare;
    this.imageViewOptionWatsapp = imageViewOptionWatsapp;
    this.ivThumbnail = ivThumbnail;
    this.palyerLayout = palyerLayout;
    this.pauseIcon = pauseIcon;
    this.playerViewStory = playerViewStory;
    this.recyclerViewOptions = recyclerViewOptions;
    this.textViewTitle = textViewTitle;
    this.videoProgressa = videoProgressa;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityShortVideoItemBinding inflate(LayoutInflater inflater) {
    // Detached inflation: the caller attaches the returned root, and the root's layout params are
    // resolved without a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityShortVideoItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the view handed to bind is the item layout's own top view,
    // never parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.activity_short_video_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws before any lookup
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShortVideoItemBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adFailLayout;
      // Fetched as a plain View because only its presence is checked here; its typed children come
      // from the nested bind on the next step.
      View adFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFailLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws surfaces before
      // ad_layout and the later ids are checked.
      ItemAddshimmerShortVideoBinding binding_adFailLayout = ItemAddshimmerShortVideoBinding.bind(adFailLayout);

      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adShimmerLayout;
      RelativeLayout adShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adShimmerLayout == null) {
        break missingId;
      }

      // This id, and recycler_view_options below, use the fully qualified R class, while the other
      // ids use the imported one. Each constant must name the id present in the inflated layout,
      // or the lookup returns null.
      id = com.android.kotlinbase.R.id.ic_nav_back;
      ImageView icNavBack = ViewBindings.findChildViewById(rootView, id);
      if (icNavBack == null) {
        break missingId;
      }

      id = R.id.image_view_mute;
      AppCompatImageView imageViewMute = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMute == null) {
        break missingId;
      }

      id = R.id.image_view_option_share;
      AppCompatImageView imageViewOptionShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptionShare == null) {
        break missingId;
      }

      id = R.id.image_view_option_watsapp;
      AppCompatImageView imageViewOptionWatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptionWatsapp == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.palyer_layout;
      ConstraintLayout palyerLayout = ViewBindings.findChildViewById(rootView, id);
      if (palyerLayout == null) {
        break missingId;
      }

      id = R.id.pause_icon;
      AppCompatImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.player_view_story;
      // The generic lookup is cast to TextureView at this assignment. A view with this id but of
      // an unrelated class throws ClassCastException rather than the missing-view message.
      TextureView playerViewStory = ViewBindings.findChildViewById(rootView, id);
      if (playerViewStory == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.recycler_view_options;
      ConstraintLayout recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.video_progressa;
      ProgressBar videoProgressa = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressa == null) {
        break missingId;
      }

      // The top view is cast without any id check. A layout whose root is not a ConstraintLayout
      // throws ClassCastException here, and only after all fifteen lookups have succeeded.
      return new ActivityShortVideoItemBinding((ConstraintLayout) rootView, adContainer,
          binding_adFailLayout, adLayout, adShimmerLayout, icNavBack, imageViewMute,
          imageViewOptionShare, imageViewOptionWatsapp, ivThumbnail, palyerLayout, pauseIcon,
          playerViewStory, recyclerViewOptions, textViewTitle, videoProgressa);
    }
    // Each step sets id before its search, so id names the failed lookup. For example, a missing
    // pause_icon after palyer_layout was found gives a message ending in id/pause_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
