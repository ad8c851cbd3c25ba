/*
 * Holds typed references to every view of the bottom_sheet_playback_controls layout, so callers do
 * not have to look up ids again and again. Callers either use one of the inflate overloads, which
 * both end in bind, or call bind directly on a root that is already inflated. bind finds each
 * required child by id in a fixed order and throws at the first one that is absent, so a
 * constructed instance never holds a null view. The root ConstraintLayout also serves as the
 * bottomSheet field, and getRoot and getRootLayout both return that same object.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.textview.MaterialTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, because the constructor is private, and every field is final
 * and set once.
 */
public final class BottomSheetPlaybackControlsBinding {
   /**
    * This is the same object as rootView, because bind casts the root and passes it for both.
    */
   public final ConstraintLayout bottomSheet;

   public final ImageView ivMinimizeSheet;

   public final LinearLayout llDownload;

   public final ImageView playerBackground;

   public final ContentLoadingProgressBar progressPlayer;

   public final ImageView sheetDownloadButton;

   public final MaterialTextView sheetDurationView;

   public final MaterialTextView sheetEpisodeCurrentChapterName;

   public final MaterialTextView sheetEpisodeTitle;

   public final ImageView sheetLargePodcastCover;

   public final ImageView sheetPlayButton;

   public final SeekBar sheetPlaybackSeekBar;

   public final ImageView sheetPlaylistButton;

   public final ImageView sheetShareButton;

   public final ImageView sheetSkipBackButton;

   public final ImageView sheetSkipForwardButton;

   public final MaterialTextView sheetTimePlayedView;

   public final TextView tvCategoryTitle;

   private final ConstraintLayout rootView;

   /**
    * Inflates with no parent, so the root gets no layout params from a container and is not
    * attached anywhere.
    */
   public static BottomSheetPlaybackControlsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
    */
   public static BottomSheetPlaybackControlsBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // The parent is passed here only so the inflater can build the right layout params;
      // attaching is left to the next step, so a single addView is the only attach.
      View root = inflater.inflate(com.android.kotlinbase.R.layout.bottom_sheet_playback_controls, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Expects a root inflated from this layout; if the root is not a ConstraintLayout, the first
    * cast throws ClassCastException before any lookup.
    */
   public static BottomSheetPlaybackControlsBinding bind(View rootView) {
      // id always holds the id of the latest lookup, so after a break it names the view that was
      // not found.
      int id;
      // Each missing view breaks out of this labeled block to the shared error path below, instead
      // of repeating the throw after every lookup.
      missingId: {
         // The root view itself is the bottom sheet
         ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

         id = R.id.iv_minimize_sheet;
         // findChildViewById searches below the root and returns null when no view has the id, and
         // that null is what each check tests.
         ImageView ivMinimizeSheet = ViewBindings.findChildViewById(rootView, id);
         if (ivMinimizeSheet == null) {
            break missingId;
         }

         id = com.android.kotlinbase.R.id.ll_download;
         LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
         if (llDownload == null) {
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

         id = R.id.sheet_download_button;
         ImageView sheetDownloadButton = ViewBindings.findChildViewById(rootView, id);
         if (sheetDownloadButton == null) {
            break missingId;
         }

         id = R.id.sheet_duration_view;
         MaterialTextView sheetDurationView = ViewBindings.findChildViewById(rootView, id);
         if (sheetDurationView == null) {
            break missingId;
         }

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

         id = R.id.sheet_large_podcast_cover;
         ImageView sheetLargePodcastCover = ViewBindings.findChildViewById(rootView, id);
         if (sheetLargePodcastCover == null) {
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

         id = R.id.sheet_playlist_button;
         ImageView sheetPlaylistButton = ViewBindings.findChildViewById(rootView, id);
         if (sheetPlaylistButton == null) {
            break missingId;
         }

         id = R.id.sheet_share_button;
         ImageView sheetShareButton = ViewBindings.findChildViewById(rootView, id);
         if (sheetShareButton == null) {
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

         // Reached only when all seventeen lookups succeeded; the root is passed twice, once as
         // rootView and once as bottomSheet.
         return new BottomSheetPlaybackControlsBinding(bottomSheet, 
               bottomSheet, ivMinimizeSheet, llDownload, playerBackground,
               progressPlayer, sheetDownloadButton, sheetDurationView,
               sheetEpisodeCurrentChapterName, sheetEpisodeTitle, sheetLargePodcastCover,
               sheetPlayButton, sheetPlaybackSeekBar, sheetPlaylistButton, sheetShareButton,
               sheetSkipBackButton, sheetSkipForwardButton, sheetTimePlayedView, tvCategoryTitle);
      }
      // getResourceName turns the numeric id into package:type/entry form; for example, if the
      // first nine lookups pass but sheet_play_button is absent, id still holds
      // R.id.sheet_play_button and the message ends with sheet_play_button.
      String missingId =  rootView.getResources().getResourceName(id);
      // Lookups stop at the first missing view, so the message reports exactly one id even when
      // several are absent.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Returns the same object as getRootLayout and bottomSheet, but typed as a plain View.
    */
   public View getRoot() {
      return rootView;
   }

   public ConstraintLayout getRootLayout() {
      return rootView;
   }

   /**
    * Private so that every instance passes through the null checks in bind; each argument is
    * stored unchanged in its field.
    */
   private BottomSheetPlaybackControlsBinding(ConstraintLayout rootView, ConstraintLayout 
         bottomSheet, ImageView ivMinimizeSheet, LinearLayout llDownload, ImageView playerBackground,
         ContentLoadingProgressBar progressPlayer, ImageView sheetDownloadButton,
         MaterialTextView sheetDurationView, MaterialTextView sheetEpisodeCurrentChapterName,
         MaterialTextView sheetEpisodeTitle, ImageView sheetLargePodcastCover,
         ImageView sheetPlayButton, SeekBar sheetPlaybackSeekBar, ImageView sheetPlaylistButton,
         ImageView sheetShareButton, ImageView sheetSkipBackButton, ImageView sheetSkipForwardButton,
         MaterialTextView sheetTimePlayedView, TextView tvCategoryTitle) {
      this.rootView = rootView;
      this.bottomSheet = bottomSheet;
      this.ivMinimizeSheet = ivMinimizeSheet;
      this.llDownload = llDownload;
      this.playerBackground = playerBackground;
      this.progressPlayer = progressPlayer;
      this.sheetDownloadButton = sheetDownloadButton;
      this.sheetDurationView = sheetDurationView;
      this.sheetEpisodeCurrentChapterName = sheetEpisodeCurrentChapterName;
      this.sheetEpisodeTitle = sheetEpisodeTitle;
      this.sheetLargePodcastCover = sheetLargePodcastCover;
      this.sheetPlayButton = sheetPlayButton;
      this.sheetPlaybackSeekBar = sheetPlaybackSeekBar;
      this.sheetPlaylistButton = sheetPlaylistButton;
      this.sheetShareButton = sheetShareButton;
      this.sheetSkipBackButton = sheetSkipBackButton;
      this.sheetSkipForwardButton = sheetSkipForwardButton;
      this.sheetTimePlayedView = sheetTimePlayedView;
      this.tvCategoryTitle = tvCategoryTitle;
   }
}
