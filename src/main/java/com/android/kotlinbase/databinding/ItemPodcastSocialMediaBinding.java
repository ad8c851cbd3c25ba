/*
 * Gives callers typed references to the six child views of one row layout: five ImageViews and one
 * TextView. Callers either call inflate, which builds the view tree and passes its root to bind,
 * or call bind on a root inflated elsewhere. bind looks up each child by ID in a fixed order and
 * either returns a fully filled instance or throws. Every field is final and is set only by the
 * private constructor, which bind calls after all lookups succeed, so a returned instance never
 * holds a null view.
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

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPodcastSocialMediaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFbFollowPodcast;

  @NonNull
  public final ImageView ivInstagramFollowPodcast;

  @NonNull
  public final ImageView ivTelegramFollowPodcast;

  @NonNull
  public final ImageView ivTwitterFollowPodcast;

  @NonNull
  public final ImageView ivYoutubeFollowPodcast;

  @NonNull
  public final TextView tvPodcastFollowUs;

  private ItemPodcastSocialMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFbFollowPodcast, @NonNull ImageView ivInstagramFollowPodcast,
      @NonNull ImageView ivTelegramFollowPodcast, @NonNull ImageView ivTwitterFollowPodcast,
      @NonNull ImageView ivYoutubeFollowPodcast, @NonNull TextView tvPodcastFollowUs) {
    this.rootView = rootView;
    this.ivFbFollowPodcast = ivFbFollowPodcast;
    this.ivInstagramFollowPodcast = ivInstagramFollowPodcast;
    this.ivTelegramFollowPodcast = ivTelegramFollowPodcast;
    this.ivTwitterFollowPodcast = ivTwitterFollowPodcast;
    this.ivYoutubeFollowPodcast = ivYoutubeFollowPodcast;
    this.tvPodcastFollowUs = tvPodcastFollowUs;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout_ attributes have no parent to build
    // LayoutParams from, so the caller must set layout params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here. The parent, when given, is used only to build the root's
    // LayoutParams, and attaching is done explicitly below.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_podcast_social_media, parent, false);
    // A true attachToParent requires a non-null parent. With a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups and the missing-view check live in bind, so both inflate paths and direct
    // bind callers get the same validation.
    return bind(root);
  }

  @NonNull
  public static ItemPodcastSocialMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the resource ID that
    // was not found. The code after the block runs only through such a break, because success
    // returns from inside it.
    missingId: {
      id = R.id.iv_fb_follow_podcast;
      ImageView ivFbFollowPodcast = ViewBindings.findChildViewById(rootView, id);
      if (ivFbFollowPodcast == null) {
        break missingId;
      }

      id = R.id.iv_instagram_follow_podcast;
      ImageView ivInstagramFollowPodcast = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagramFollowPodcast == null) {
        break missingId;
      }

      id = R.id.iv_telegram_follow_podcast;
      ImageView ivTelegramFollowPodcast = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegramFollowPodcast == null) {
        break missingId;
      }

      id = R.id.iv_twitter_follow_podcast;
      ImageView ivTwitterFollowPodcast = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitterFollowPodcast == null) {
        break missingId;
      }

      id = R.id.iv_youtube_follow_podcast;
      ImageView ivYoutubeFollowPodcast = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutubeFollowPodcast == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_podcast_follow_us;
      TextView tvPodcastFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastFollowUs == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast requires the layout's root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemPodcastSocialMediaBinding((ConstraintLayout) rootView, ivFbFollowPodcast,
          ivInstagramFollowPodcast, ivTelegramFollowPodcast, ivTwitterFollowPodcast,
          ivYoutubeFollowPodcast, tvPodcastFollowUs);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the exception message
    // identifies the missing child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
