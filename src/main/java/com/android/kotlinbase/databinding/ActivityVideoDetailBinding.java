/*
 * Gives typed, non-null access to the views of the video detail screen's layout. inflate builds
 * the view tree and passes its root to bind. bind looks up every required child by id, one after
 * another, wraps three included layouts in their own binding objects and uses the root itself as
 * videoLayout. Only when every lookup succeeds does bind call the private constructor, so a
 * returned binding has all fields set. The first id not found ends the lookups and raises a
 * NullPointerException naming that resource. All fields are final, so a binding keeps referring to
 * the views it was bound to.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import in.MireVan.headlines.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and returned by getRoot; it is the same object as
   * videoLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a view but the binding of an included layout, whose own fields reach that layout's
   * views; relatedProgressPager and tbVideo work the same way.
   */
  @NonNull
  public final LayoutWebviewBinding VideoWebView1;

  @NonNull
  public final FrameLayout adViewContainerVideo;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView chapterArrow;

  @NonNull
  public final CustomFontTextView chapterCount;

  @NonNull
  public final ImageView chapterDot;

  @NonNull
  public final CustomFontTextView chapterTitle;

  @NonNull
  public final ConstraintLayout chapterView;

  @NonNull
  public final CustomFontTextView chapters;

  @NonNull
  public final CustomFontTextView countSeconds;

  @NonNull
  public final CustomFontTextView countTimer;

  @NonNull
  public final TextView currentlyPlaying;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout footerAdLayout;

  @NonNull
  public final ImageView icRewatch;

  @NonNull
  public final ImageView icTopVideo;

  @NonNull
  public final ImageView imgRetry;

  @NonNull
  public final LinearLayout llNoconnection;

  @NonNull
  public final CustomFontTextView moreVideo;

  @NonNull
  public final RecyclerView moreVideoRecycler;

  @NonNull
  public final CardView nextVideo;

  @NonNull
  public final RelativeLayout noConnectionLayout;

  @NonNull
  public final RecyclerView rcVideoDetail;

  @NonNull
  public final ItemProgressBinding relatedProgressPager;

  @NonNull
  public final CustomFontTextView rewatchText;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final LayoutToolbarBinding tbVideo;

  @NonNull
  public final CustomFontTextView tvBtnText;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final CustomFontTextView tvError;

  @NonNull
  public final CustomFontTextView tvNextVideoTitle;

  @NonNull
  public final CustomFontTextView tvTopVideo;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View vNextVideo;

  @NonNull
  public final FrameLayout videoCommentLayout;

  @NonNull
  public final ShimmerFrameLayout videoDetailShimmer;

  /**
   * This field is not looked up by id: bind assigns the root itself here, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final ConstraintLayout videoOverlay;

  @NonNull
  public final ConstraintLayout videoOverlay2;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final CustomFontTextView videoText;

  @NonNull
  public final ImageView vodArrow;

  /**
   * The constructor is private, so bind is the only way to make an instance, and bind passes a
   * non-null value for every parameter. The parameter order must match bind's argument list
   * exactly, because many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWebviewBinding VideoWebView1, @NonNull FrameLayout adViewContainerVideo,
      @NonNull Guideline centerGuideline, @NonNull ImageView chapterArrow,
      @NonNull CustomFontTextView chapterCount, @NonNull ImageView chapterDot,
      @NonNull CustomFontTextView chapterTitle, @NonNull ConstraintLayout chapterView,
      @NonNull CustomFontTextView chapters, @NonNull CustomFontTextView countSeconds,
      @NonNull CustomFontTextView countTimer, @NonNull TextView currentlyPlaying,
      @NonNull View dividerLine, @NonNull LinearLayout footerAdLayout,
      @NonNull ImageView icRewatch, @NonNull ImageView icTopVideo, @NonNull ImageView imgRetry,
      @NonNull LinearLayout llNoconnection, @NonNull CustomFontTextView moreVideo,
      @NonNull RecyclerView moreVideoRecycler, @NonNull CardView nextVideo,
      @NonNull RelativeLayout noConnectionLayout, @NonNull RecyclerView rcVideoDetail,
      @NonNull ItemProgressBinding relatedProgressPager, @NonNull CustomFontTextView rewatchText,
      @NonNull RelativeLayout rlRetry, @NonNull ImageView roundedImageView,
      @NonNull LayoutToolbarBinding tbVideo, @NonNull CustomFontTextView tvBtnText,
      @NonNull ImageView tvClose, @NonNull CustomFontTextView tvError,
      @NonNull CustomFontTextView tvNextVideoTitle, @NonNull CustomFontTextView tvTopVideo,
      @NonNull TextView tvVideoTitle, @NonNull View vNextVideo,
      @NonNull FrameLayout videoCommentLayout,
      @NonNull ShimmerFrameLayout videoDetailShimmer, @NonNull ConstraintLayout videoLayout,
      @NonNull ConstraintLayout videoOverlay, @NonNull ConstraintLayout videoOverlay2,
      @NonNull PlayerView videoPlayer, @NonNull CustomFontTextView videoText,
      @NonNull ImageView vodArrow) {
    // The constructor only copies references; no view is changed or configured here.
    this.rootView = rootView;
    this.VideoWebView1 = VideoWebView1;
    this.adViewContainerVideo = adViewContainerVideo;
    this.centerGuideline = centerGuideline;
    this.chapterArrow = chapterArrow;
    this.chapterCount = chapterCount;
    this.chapterDot = chapterDot;
    this.chapterTitle = chapterTitle;
    this.chapterView = chapterView;
    this.chapters = chapters;
    this.countSeconds = countSeconds;
    this.countTimer = countTimer;
    this.currentlyPlaying = currentlyPlaying;
    this.dividerLine = dividerLine;
    this.footerAdLayout = footerAdLayout;
    this.icRewatch = icRewatch;
    this.icTopVideo = icTopVideo;
    this.imgRetry = imgRetry;
    this.llNoconnection = llNoconnection;
    this.moreVideo = moreVideo;
    this.moreVideoRecycler = moreVideoRecycler;
    this.nextVideo = nextVideo;
    this.noConnectionLayout = noConnectionLayout;
    this.rcVideoDetail = rcVideoDetail;
    this.relatedProgressPager = relatedProgressPager;
    this.rewatchText = rewatchText;
    this.rlRetry = rlRetry;
    this.roundedImageView = roundedImageView;
    this.tbVideo = tbVideo;
    this.tvBtnText = tvBtnText;
    this.tvClose = tvClose;
    this.tvError = tvError;
    this.tvNextVideoTitle = tvNextVideoTitle;
    this.tvTopVideo = tvTopVideo;
    this.tvVideoTitle = tvVideoTitle;
    this.vNextVideo = vNextVideo;
    this.videoCommentLayout = videoCommentLayout;
    this.videoDetailShimmer = videoDetailShimmer;
    this.videoLayout = videoLayout;
    this.videoOverlay = videoOverlay;
    this.videoOverlay2 = videoOverlay2;
    this.videoPlayer = videoPlayer;
    this.videoText = videoText;
    this.vodArrow = vodArrow;
  }

  /**
   * Returns the root typed as the ConstraintLayout it was cast to in bind, rather than as a plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters computed from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so that the root's layout attributes become parameters for that
    // container, but never attaches here. With attaching on, inflate would return the parent
    // instead of the layout's root, so attaching is left to the addView below and bind always
    // receives the layout's own root.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.activity_video_detail, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only on one made by inflate. rootView must
   * be a ConstraintLayout, because it is cast to that type twice below.
   */
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and is set before each search, so after a break it
    // still names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw; only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.VideoWebView1;
      View VideoWebView1;
      // The lookup searches within rootView's tree and returns null, rather than throwing, when
      // the id is absent.
      VideoWebView1 = ViewBindings.findChildViewById(rootView, id);
      if (VideoWebView1 == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in that layout's
      // binding instead of being stored as a plain view.
      LayoutWebviewBinding binding_VideoWebView1 = LayoutWebviewBinding.bind(VideoWebView1);

      id = R.id.adViewContainerVideo;
      // Each result is assigned straight to its declared type. If the view under an id has a
      // different class, the assignment fails with a ClassCastException rather than a missing-id
      // error.
      FrameLayout adViewContainerVideo = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerVideo == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.chapter_arrow;
      ImageView chapterArrow = ViewBindings.findChildViewById(rootView, id);
      if (chapterArrow == null) {
        break missingId;
      }

      id = R.id.chapter_count;
      CustomFontTextView chapterCount = ViewBindings.findChildViewById(rootView, id);
      if (chapterCount == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.chapter_dot;
      ImageView chapterDot = ViewBindings.findChildViewById(rootView, id);
      if (chapterDot == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      CustomFontTextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.chapter_view;
      ConstraintLayout chapterView = ViewBindings.findChildViewById(rootView, id);
      if (chapterView == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.chapters;
      CustomFontTextView chapters = ViewBindings.findChildViewById(rootView, id);
      if (chapters == null) {
        break missingId;
      }

      id = R.id.count_seconds;
      CustomFontTextView countSeconds = ViewBindings.findChildViewById(rootView, id);
      if (countSeconds == null) {
        break missingId;
      }

      id = R.id.count_timer;
      CustomFontTextView countTimer = ViewBindings.findChildViewById(rootView, id);
      if (countTimer == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.currently_playing;
      TextView currentlyPlaying = ViewBindings.findChildViewById(rootView, id);
      if (currentlyPlaying == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.footerAdLayout;
      LinearLayout footerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerAdLayout == null) {
        break missingId;
      }

      id = R.id.ic_rewatch;
      ImageView icRewatch = ViewBindings.findChildViewById(rootView, id);
      if (icRewatch == null) {
        break missingId;
      }

      id = R.id.ic_top_video;
      ImageView icTopVideo = ViewBindings.findChildViewById(rootView, id);
      if (icTopVideo == null) {
        break missingId;
      }

      id = R.id.img_retry;
      ImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      // The checks run in this fixed order, so when several ids are missing only the first one
      // reached is reported. For example, if both ll_noconnection and tv_error were absent, the
      // message names ll_noconnection and tv_error is never checked.
      id = com.android.kotlinbase.R.id.ll_noconnection;
      LinearLayout llNoconnection = ViewBindings.findChildViewById(rootView, id);
      if (llNoconnection == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.more_video;
      CustomFontTextView moreVideo = ViewBindings.findChildViewById(rootView, id);
      if (moreVideo == null) {
        break missingId;
      }

      id = R.id.more_video_recycler;
      RecyclerView moreVideoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moreVideoRecycler == null) {
        break missingId;
      }

      id = R.id.next_video;
      CardView nextVideo = ViewBindings.findChildViewById(rootView, id);
      if (nextVideo == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      RelativeLayout noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.rcVideoDetail;
      RecyclerView rcVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcVideoDetail == null) {
        break missingId;
      }

      id = R.id.relatedProgressPager;
      // The result is kept as a plain View first, because only its binding, not the view itself,
      // is stored.
      View relatedProgressPager = ViewBindings.findChildViewById(rootView, id);
      if (relatedProgressPager == null) {
        break missingId;
      }
      ItemProgressBinding binding_relatedProgressPager = ItemProgressBinding.bind(relatedProgressPager);

      // Like every lookup here, this id is required; a layout without it cannot be bound at all.
      id = com.android.kotlinbase.R.id.rewatch_text;
      CustomFontTextView rewatchText = ViewBindings.findChildViewById(rootView, id);
      if (rewatchText == null) {
        break missingId;
      }

      id = R.id.rl_retry;
      RelativeLayout rlRetry = ViewBindings.findChildViewById(rootView, id);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tbVideo;
      View tbVideo = ViewBindings.findChildViewById(rootView, id);
      if (tbVideo == null) {
        break missingId;
      }
      // Same pattern as the web view include: the toolbar view becomes a LayoutToolbarBinding that
      // is stored in tbVideo.
      LayoutToolbarBinding binding_tbVideo = LayoutToolbarBinding.bind(tbVideo);

      id = com.android.kotlinbase.R.id.tv_btn_text;
      CustomFontTextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_error;
      CustomFontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_next_video_title;
      CustomFontTextView tvNextVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextVideoTitle == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_topVideo;
      CustomFontTextView tvTopVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.v_next_video;
      View vNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (vNextVideo == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.videoCommentLayout;
      FrameLayout videoCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCommentLayout == null) {
        break missingId;
      }

      id = R.id.videoDetailShimmer;
      ShimmerFrameLayout videoDetailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailShimmer == null) {
        break missingId;
      }

      // The root needs no search: the layout's outer ConstraintLayout is itself videoLayout, so it
      // cannot be missing and no id is set for it.
      ConstraintLayout videoLayout = (ConstraintLayout) rootView;

      id = R.id.video_overlay;
      ConstraintLayout videoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      id = R.id.video_overlay2;
      ConstraintLayout videoOverlay2 = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay2 == null) {
        break missingId;
      }

      // The player view is required like the rest; bind only finds it and does not set up
      // playback.
      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_text;
      CustomFontTextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.vod_arrow;
      ImageView vodArrow = ViewBindings.findChildViewById(rootView, id);
      if (vodArrow == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the private
      // rootView field, which is the same object passed as videoLayout.
      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, binding_VideoWebView1,
          adViewContainerVideo, centerGuideline, chapterArrow, chapterCount, chapterDot,
          chapterTitle, chapterView, chapters, countSeconds, countTimer, currentlyPlaying,
          dividerLine, footerAdLayout, icRewatch, icTopVideo, imgRetry, llNoconnection, moreVideo,
          moreVideoRecycler, nextVideo, noConnectionLayout, rcVideoDetail, binding_relatedProgressPager,
          rewatchText, rlRetry, roundedImageView, binding_tbVideo, tvBtnText, tvClose, tvError,
          tvNextVideoTitle, tvTopVideo, tvVideoTitle, vNextVideo, videoCommentLayout,
          videoDetailShimmer, videoLayout, videoOverlay, videoOverlay2, videoPlayer, videoText,
          vodArrow);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into
    // package:type/entry text; if chapter_title were missing, the message would end with
    // id/chapter_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch exceptions see
    // it under that type rather than as a layout error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
