/*
 * Binds the podcast player controls layout: a ConstraintLayout root that also serves as the bottom
 * sheet, plus image buttons, a seek bar, a content-loading progress bar and several text views.
 * inflate inflates the layout unattached, optionally adds it to the parent, and passes it to bind.
 * bind takes the root itself as bottomSheet, then looks up twelve children by ID in a fixed order,
 * stopping at the first absent one and throwing with its resource name. A binding therefore exists
 * only when the root is a ConstraintLayout and all twelve children are found; bottomSheet and
 * getRoot() return the same object.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ArticlePodcastPlayerControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, not to a child found by ID.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView ivMinimizeSheet;

  @NonNull
  public final ImageView playerBackground;

  @NonNull
  public final ContentLoadingProgressBar progressPlayer;

  @NonNull
  public final MaterialTextView sheetDurationView;

  @NonNull
  public final MaterialTextView sheetEpisodeCurrentChapterName;

  @NonNull
  public final MaterialTextView sheetEpisodeTitle;

  @NonNull
  public final ImageView sheetPlayButton;

  @NonNull
  public final SeekBar sheetPlaybackSeekBar;

  @NonNull
  public final ImageView sheetSkipBackButton;

  @NonNull
  public final ImageView sheetSkipForwardButton;

  @NonNull
  public final MaterialTextView sheetTimePlayedView;

  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * Private; bind passes the same root instance as both rootView and bottomSheet.
   */
  private ArticlePodcastPlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageView ivMinimizeSheet,
      @NonNull ImageView playerBackground, @NonNull ContentLoadingProgressBar progressPlayer,
      @NonNull MaterialTextView sheetDurationView,
      @NonNull MaterialTextView sheetEpisodeCurrentChapterName,
      @NonNull MaterialTextView sheetEpisodeTitle, @NonNull ImageView sheetPlayButton,
      @NonNull SeekBar sheetPlaybackSeekBar, @NonNull ImageView sheetSkipBackButton,
      @NonNull ImageView sheetSkipForwardButton, @NonNull MaterialTextView sheetTimePlayedView,
      @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivMinimizeSheet = ivMinimizeSheet;
    this.playerBackground = playerBackground;
    this.progressPlayer = progressPlayer;
    this.sheetDurationView = sheetDurationView;
    this.sheetEpisodeCurrentChapterName = sheetEpisodeCurrentChapterName;
    this.sheetEpisodeTitle = sheetEpisodeTitle;
    this.sheetPlayButton = sheetPlayButton;
    this.sheetPlaybackSeekBar = sheetPlaybackSeekBar;
    this.sheetSkipBackButton = sheetSkipBackButton;
    this.sheetSkipForwardButton = sheetSkipForwardButton;
    this.sheetTimePlayedView = sheetTimePlayedView;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlePodcastPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlePodcastPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.android.kotlinbase.R, while most IDs in bind come from the
    // imported R class.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_podcast_player_controls, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlePodcastPlayerControlsBinding bind(@NonNull View rootView) {
    // Holds the last ID tried; the throw after the block uses it to name the absent view.
    int id;
    missingId: {
      // The root is the bottom sheet, so it needs no lookup. This cast runs before any lookup and
      // throws ClassCastException if the root is another type.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.iv_minimize_sheet;
      // Returns null when no view with this ID is found under the root; null breaks to the throw.
      ImageView ivMinimizeSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimizeSheet == null) {
        break missingId;
      }

      id = R.id.player_background;
      ImageView playerBackground = ViewBindings.findChildViewById(rootView, id);
      if (playerBackground == null) {
        break missingId;
      }

      id = R.id.progress_player;
      ContentLoadingProgressBar progressPlayer = ViewBindings.findChildViewById(rootView, id);
      if (progressPlayer == null) {
        break missingId;
      }

      id = R.id.sheet_duration_view;
      MaterialTextView sheetDurationView = ViewBindings.findChildViewById(rootView, id);
      if (sheetDurationView == null) {
        break missingId;
      }

      // This is the only ID taken from com.android.kotlinbase.R; the lookup works only if its
      // value matches the ID in the inflated layout.
      id = com.android.kotlinbase.R.id.sheet_episode_current_chapter_name;
      MaterialTextView sheetEpisodeCurrentChapterName = ViewBindings.findChildViewById(rootView, id);
      if (sheetEpisodeCurrentChapterName == null) {
        break missingId;
      }

      id = R.id.sheet_episode_title;
      MaterialTextView sheetEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.sheet_play_button;
      ImageView sheetPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetPlayButton == null) {
        break missingId;
      }

      id = R.id.sheet_playback_seek_bar;
      SeekBar sheetPlaybackSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sheetPlaybackSeekBar == null) {
        break missingId;
      }

      id = R.id.sheet_skip_back_button;
      ImageView sheetSkipBackButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetSkipBackButton == null) {
        break missingId;
      }

      id = R.id.sheet_skip_forward_button;
      ImageView sheetSkipForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetSkipForwardButton == null) {
        break missingId;
      }

      id = R.id.sheet_time_played_view;
      MaterialTextView sheetTimePlayedView = ViewBindings.findChildViewById(rootView, id);
      if (sheetTimePlayedView == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // Casts the same root a second time, so rootView and bottomSheet end up identical.
      return new ArticlePodcastPlayerControlsBinding((ConstraintLayout) rootView, bottomSheet,
          ivMinimizeSheet, playerBackground, progressPlayer, sheetDurationView,
          sheetEpisodeCurrentChapterName, sheetEpisodeTitle, sheetPlayButton, sheetPlaybackSeekBar,
          sheetSkipBackButton, sheetSkipForwardButton, sheetTimePlayedView, tvCategoryTitle);
    }
    // Example: if sheet_time_played_view is absent, the ten earlier lookups succeed, id still
    // holds that ID, and the message ends with id/sheet_time_played_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
