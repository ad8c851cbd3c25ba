/*
 * Wraps one inflated item_newspresso_s_video row so callers reach its thirteen child views through
 * typed final fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order, casts the root to
 * ConstraintLayout and builds the holder. A missing child stops the lookups and raises an
 * exception that names that id. An instance holds nothing but these view references.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.google.android.exoplayer2.ui.PlayerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_newspresso_s_video layout.
 */
public final class ItemNewspressoSVideoBinding {

  /**
   * Top element of the row. It stays private and is reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind never calls the
   * constructor if any lookup returned null.
   */
  public final CustomFontTextView count;
  public final CardView cvContent;
  public final TextView duration;
  public final ImageView enterFullscreen;
  public final AppCompatImageView ivShare;
  public final CustomFontTextView newspressoCategory;
  public final CustomFontTextView newspressoTime;
  public final AppCompatImageView pauseIcon;
  public final PlayerView playerViewStory;
  public final RelativeLayout rlPlayer;
  public final ImageView thumb;
  public final CustomFontTextView title;
  public final ProgressBar videoProgress;

  private ItemNewspressoSVideoBinding(ConstraintLayout rootView, CustomFontTextView count,
      CardView cvContent, TextView duration, ImageView enterFullscreen,
      AppCompatImageView ivShare, CustomFontTextView newspressoCategory,
      CustomFontTextView newspressoTime, AppCompatImageView pauseIcon, PlayerView playerViewStory,
      RelativeLayout rlPlayer, ImageView thumb, CustomFontTextView title,
      ProgressBar videoProgress) {
    this.rootView = rootView;
    this.count = count;
    this.cvContent = cvContent;
    this.duration = duration;
    this.enterFullscreen = enterFullscreen;
    this.ivShare = ivShare;
    this.newspressoCategory = newspressoCategory;
    this.newspressoTime = newspressoTime;
    this.pauseIcon = pauseIcon;
    this.playerViewStory = playerViewStory;
    this.rlPlayer = rlPlayer;
    this.thumb = thumb;
    this.title = title;
    this.videoProgress = videoProgress;
  }

  /**
   * Returns the same view that was passed to bind. This is the view an adapter or parent must
   * place in the hierarchy.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout params from XML are not resolved
   * against any container. Use the three-argument overload when a parent is known.
   */
  public static ItemNewspressoSVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView lets the parent supply layout params
   * while bind still gets the layout root rather than the parent. Passing true with a null parent
   * fails at addView.
   */
  public static ItemNewspressoSVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_newspresso_s_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewspressoSVideoBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it still names the first view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception. The order of the lookups decides which id is reported when several
    // are absent.
    missingId: {
      id = R.id.count;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type here, so a view with this id but another class throws
      // ClassCastException.
      CustomFontTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.enter_fullscreen;
      ImageView enterFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (enterFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.newspresso_category;
      CustomFontTextView newspressoCategory = ViewBindings.findChildViewById(rootView, id);
      if (newspressoCategory == null) {
        break missingId;
      }

      id = R.id.newspresso_time;
      CustomFontTextView newspressoTime = ViewBindings.findChildViewById(rootView, id);
      if (newspressoTime == null) {
        break missingId;
      }

      id = R.id.pause_icon;
      AppCompatImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.player_view_story;
      PlayerView playerViewStory = ViewBindings.findChildViewById(rootView, id);
      if (playerViewStory == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.rl_player;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = com.facebook.stetho.R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root throws
      // ClassCastException at this point.
      return new ItemNewspressoSVideoBinding((ConstraintLayout) rootView, count, cvContent,
          duration, enterFullscreen, ivShare, newspressoCategory, newspressoTime, pauseIcon,
          playerViewStory, rlPlayer, thumb, title, videoProgress);
    }
    // Turns the integer id into its package:type/name form, so the message names, for example, the
    // pause_icon entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
