/*
 * Wraps the view tree of the fragment_story_view layout in fourteen public final fields: thirteen
 * child views plus one nested ItemAddshimmerShortVideoBinding. inflate builds the tree from the
 * layout and hands it to bind, and bind can also be called on a tree the caller already has. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing instead of returning a partly filled object. A returned instance therefore has every
 * field non-null, and getRoot gives back the ConstraintLayout at the top of the tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentStoryViewBinding implements ViewBinding {
  public final FrameLayout adContainer;

  /**
   * Holds the binding that bind creates from the adFailLayout child with
   * ItemAddshimmerShortVideoBinding.bind, not the child View itself.
   */
  public final ItemAddshimmerShortVideoBinding adFailLayout;

  public final LinearLayout adLayout;

  public final RelativeLayout adShimmerLayout;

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

  private final ConstraintLayout rootView;

  /**
   * Only bind calls this, and it passes only views it has already checked for null, so each field
   * is set once and none is ever null.
   */
  private FragmentStoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ItemAddshimmerShortVideoBinding adFailLayout,
      @NonNull LinearLayout adLayout, @NonNull RelativeLayout adShimmerLayout,
      @NonNull AppCompatImageView imageViewMute, @NonNull AppCompatImageView imageViewOptionShare,
      @NonNull AppCompatImageView imageViewOptionWatsapp, @NonNull ImageView ivThumbnail,
      @NonNull ConstraintLayout palyerLayout, @NonNull AppCompatImageView pauseIcon,
      @NonNull TextureView playerViewStory, @NonNull ConstraintLayout recyclerViewOptions,
      @NonNull AppCompatTextView textViewTitle, @NonNull ProgressBar videoProgressa) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adFailLayout = adFailLayout;
    this.adLayout = adLayout;
    this.adShimmerLayout = adShimmerLayout;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so that it can build layout params for the root, but it is always
    // told not to attach. Adding to the parent happens in the next step, and only when the
    // caller's flag asks for it.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_story_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup uses this label to jump to the throw after the block, while id still
    // holds the id that was being tried. For example, if adContainer is found but adFailLayout is
    // not, the jump happens with id equal to R.id.adFailLayout, and that is the name the error
    // reports.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adFailLayout;
      // Looked up as a plain View because the next step passes it to
      // ItemAddshimmerShortVideoBinding.bind, and the field keeps that binding instead.
      View adFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFailLayout == null) {
        break missingId;
      }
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
      TextureView playerViewStory = ViewBindings.findChildViewById(rootView, id);
      if (playerViewStory == null) {
        break missingId;
      }

      // Takes its id from com.android.kotlinbase.R instead of the imported R. The lookup matches
      // the raw int, so the child in the tree must carry that value.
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

      // Reached only after all fourteen lookups succeed. The cast requires the layout's root to be
      // a ConstraintLayout, and any other root type throws ClassCastException here even though
      // every child was found.
      return new FragmentStoryViewBinding((ConstraintLayout) rootView, adContainer,
          binding_adFailLayout, adLayout, adShimmerLayout, imageViewMute, imageViewOptionShare,
          imageViewOptionWatsapp, ivThumbnail, palyerLayout, pauseIcon, playerViewStory,
          recyclerViewOptions, textViewTitle, videoProgressa);
    }
    // getResourceName turns the saved int into its full package:type/entry name, so the message
    // ends with something like package:id/ad_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
