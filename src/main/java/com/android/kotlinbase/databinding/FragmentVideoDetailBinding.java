/*
 * Gives typed, non-null access to the views of the fragment_video_detail layout, built either by
 * inflating that layout or by wrapping a root that is already inflated. Both inflate overloads
 * lead into bind, which walks the tree once, resolves each required child by ID and passes the
 * results to the private constructor, so every field is set before any caller sees the object.
 * Three of the fields are bindings of included layouts, each created by that layout's own bind,
 * and videoLayout is the root view itself rather than a child. A required child that cannot be
 * found ends bind with a NullPointerException naming its resource, and no partial binding is
 * returned.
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

import com.android.kotlinbase.customize.CustomFontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the private constructor, so the only way to get an instance
 * is through bind, and its view references never change afterwards.
 */
public final class FragmentVideoDetailBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an included layout, not a view; its own fields reach the included children. The
   * capitalised name follows the layout ID VideoWebView1 used in the lookup.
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

  /**
   * Binding of the included layout found under relatedProgressPager, built by
   * ItemProgressBinding.bind.
   */
  @NonNull
  public final ItemProgressBinding relatedProgressPager;

  @NonNull
  public final CustomFontTextView rewatchText;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final ImageView roundedImageView;

  /**
   * Binding of the included layout found under tbVideo; reach that layout's views through this
   * object.
   */
  @NonNull
  public final LayoutToolbarVideoDetailBinding tbVideo;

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
   * Same object as rootView and getRoot(): bind casts the root into this field instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final ConstraintLayout videoOverlay;

  @NonNull
  public final ConstraintLayout videoOverlay2;

  /**
   * Only held here; this class never sets a player on it.
   */
  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final CustomFontTextView videoText;

  @NonNull
  public final ImageView vodArrow;

  /**
   * Private, so instances come only from bind; it stores the references without checking them,
   * because bind has already rejected any null.
   */
  private FragmentVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWebviewBinding VideoWebView1, @NonNull FrameLayout adViewContainerVideo,
      @NonNull Guideline centerGuideline, @NonNull ImageView chapterArrow,
      @NonNull CustomFontTextView chapterCount, @NonNull ImageView chapterDot,
      @NonNull CustomFontTextView chapterTitle, @NonNull ConstraintLayout chapterView,
      @NonNull CustomFontTextView chapters, @NonNull CustomFontTextView countSeconds,
      @NonNull CustomFontTextView countTimer, @NonNull TextView currentlyPlaying,
      @NonNull View dividerLine, @NonNull LinearLayout footerAdLayout, @NonNull ImageView icRewatch,
      @NonNull ImageView icTopVideo, @NonNull ImageView imgRetry,
      @NonNull LinearLayout llNoconnection, @NonNull CustomFontTextView moreVideo,
      @NonNull RecyclerView moreVideoRecycler, @NonNull CardView nextVideo,
      @NonNull RelativeLayout noConnectionLayout, @NonNull RecyclerView rcVideoDetail,
      @NonNull ItemProgressBinding relatedProgressPager, @NonNull CustomFontTextView rewatchText,
      @NonNull RelativeLayout rlRetry, @NonNull ImageView roundedImageView,
      @NonNull LayoutToolbarVideoDetailBinding tbVideo, @NonNull CustomFontTextView tvBtnText,
      @NonNull ImageView tvClose, @NonNull CustomFontTextView tvError,
      @NonNull CustomFontTextView tvNextVideoTitle, @NonNull CustomFontTextView tvTopVideo,
      @NonNull TextView tvVideoTitle, @NonNull View vNextVideo,
      @NonNull FrameLayout videoCommentLayout, @NonNull ShimmerFrameLayout videoDetailShimmer,
      @NonNull ConstraintLayout videoLayout, @NonNull ConstraintLayout videoOverlay,
      @NonNull ConstraintLayout videoOverlay2, @NonNull PlayerView videoPlayer,
      @NonNull CustomFontTextView videoText, @NonNull ImageView vodArrow) {
    // Plain copies in parameter order; the public fields are what callers read, so renaming one
    // breaks every caller that uses it.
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
   * Returns the root passed to bind, which after inflate is the newly inflated layout, whether or
   * not it was added to a parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; with a null parent LayoutInflater cannot
    // build layout parameters for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root rather than the parent,
    // which is the view bind needs; parent, when given, only supplies layout parameters. The
    // layout comes from com.android.kotlinbase.R while most IDs below come from the imported R.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_video_detail, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception propagates with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing one aborts with its ID.
    int id;
    // Labeled block used as a forward jump: each failed check breaks here, skipping the return,
    // and execution resumes at the error code below with id still holding the ID just tried.
    missingId: {
      // First assignment to id; every later lookup overwrites it, so it always names the most
      // recent attempt.
      id = R.id.VideoWebView1;
      View VideoWebView1;
      // Included layouts are looked up as plain View and handed to their binding class afterward.
      VideoWebView1 = ViewBindings.findChildViewById(rootView, id);
      if (VideoWebView1 == null) {
        break missingId;
      }
      // The nested bind checks the included layout's children; if one is missing it throws from
      // here with its own message, before the remaining lookups run.
      LayoutWebviewBinding binding_VideoWebView1 = LayoutWebviewBinding.bind(VideoWebView1);

      id = R.id.adViewContainerVideo;
      FrameLayout adViewContainerVideo;
      // A view found under this ID but of another type fails the cast with ClassCastException, not
      // the missing-view error.
      adViewContainerVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerVideo == null) {
        break missingId;
      }

      // This ID is read from com.android.kotlinbase.R rather than the imported R; the lookup only
      // succeeds if that value matches the ID carried by the inflated layout.
      id = com.android.kotlinbase.R.id.center_guideline;
      Guideline centerGuideline;
      centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // From here the IDs keep alternating between the imported R and com.android.kotlinbase.R;
      // each must be the value the layout actually declares for that view.
      id = R.id.chapter_arrow;
      ImageView chapterArrow;
      chapterArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chapterArrow == null) {
        break missingId;
      }

      id = R.id.chapter_count;
      CustomFontTextView chapterCount;
      chapterCount = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterCount == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.chapter_dot;
      ImageView chapterDot;
      chapterDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chapterDot == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      CustomFontTextView chapterTitle;
      chapterTitle = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.chapter_view;
      ConstraintLayout chapterView;
      chapterView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chapterView == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.chapters;
      CustomFontTextView chapters;
      chapters = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (chapters == null) {
        break missingId;
      }

      id = R.id.count_seconds;
      CustomFontTextView countSeconds;
      countSeconds = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (countSeconds == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.count_timer;
      CustomFontTextView countTimer;
      countTimer = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (countTimer == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.currently_playing;
      TextView currentlyPlaying;
      currentlyPlaying = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentlyPlaying == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.divider_line;
      View dividerLine;
      // Kept as plain View with no cast, so any view type under divider_line is accepted.
      dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.footerAdLayout;
      LinearLayout footerAdLayout;
      footerAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerAdLayout == null) {
        break missingId;
      }

      id = R.id.ic_rewatch;
      ImageView icRewatch;
      icRewatch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icRewatch == null) {
        break missingId;
      }

      id = R.id.ic_top_video;
      ImageView icTopVideo;
      icTopVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icTopVideo == null) {
        break missingId;
      }

      id = R.id.img_retry;
      ImageView imgRetry;
      imgRetry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ll_noconnection;
      LinearLayout llNoconnection;
      llNoconnection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoconnection == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.more_video;
      CustomFontTextView moreVideo;
      moreVideo = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (moreVideo == null) {
        break missingId;
      }

      id = R.id.more_video_recycler;
      RecyclerView moreVideoRecycler;
      moreVideoRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (moreVideoRecycler == null) {
        break missingId;
      }

      id = R.id.next_video;
      CardView nextVideo;
      nextVideo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (nextVideo == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      RelativeLayout noConnectionLayout;
      noConnectionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.rcVideoDetail;
      RecyclerView rcVideoDetail;
      rcVideoDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcVideoDetail == null) {
        break missingId;
      }

      id = R.id.relatedProgressPager;
      View relatedProgressPager;
      // Another included layout: found as a View, then wrapped by ItemProgressBinding.bind below,
      // which can throw in the same way as the first nested bind.
      relatedProgressPager = ViewBindings.findChildViewById(rootView, id);
      if (relatedProgressPager == null) {
        break missingId;
      }
      ItemProgressBinding binding_relatedProgressPager = ItemProgressBinding.bind(relatedProgressPager);

      id = com.android.kotlinbase.R.id.rewatch_text;
      CustomFontTextView rewatchText;
      rewatchText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (rewatchText == null) {
        break missingId;
      }

      id = R.id.rl_retry;
      RelativeLayout rlRetry;
      rlRetry = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      ImageView roundedImageView;
      roundedImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tbVideo;
      View tbVideo;
      // Included layout, handled like the two earlier includes.
      tbVideo = ViewBindings.findChildViewById(rootView, id);
      if (tbVideo == null) {
        break missingId;
      }
      LayoutToolbarVideoDetailBinding binding_tbVideo = LayoutToolbarVideoDetailBinding.bind(tbVideo);

      id = com.android.kotlinbase.R.id.tv_btn_text;
      CustomFontTextView tvBtnText;
      tvBtnText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose;
      tvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_error;
      CustomFontTextView tvError;
      tvError = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_next_video_title;
      CustomFontTextView tvNextVideoTitle;
      tvNextVideoTitle = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextVideoTitle == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_topVideo;
      CustomFontTextView tvTopVideo;
      tvTopVideo = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle;
      tvVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.v_next_video;
      View vNextVideo;
      // Plain View like dividerLine; no particular type is required.
      vNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (vNextVideo == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.videoCommentLayout;
      FrameLayout videoCommentLayout;
      videoCommentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoCommentLayout == null) {
        break missingId;
      }

      id = R.id.videoDetailShimmer;
      ShimmerFrameLayout videoDetailShimmer;
      videoDetailShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoDetailShimmer == null) {
        break missingId;
      }

      // Not looked up: the root cast here becomes videoLayout. If the root is not a
      // ConstraintLayout this throws ClassCastException before the remaining lookups, not the
      // missing-view error.
      ConstraintLayout videoLayout = (ConstraintLayout) rootView;

      id = R.id.video_overlay;
      ConstraintLayout videoOverlay;
      videoOverlay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      id = R.id.video_overlay2;
      ConstraintLayout videoOverlay2;
      videoOverlay2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay2 == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PlayerView videoPlayer;
      videoPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_text;
      CustomFontTextView videoText;
      videoText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.vod_arrow;
      ImageView vodArrow;
      vodArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vodArrow == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share CustomFontTextView or
      // ImageView, so swapping two of the same type would still compile but bind the wrong views.
      // The rootView cast here cannot fail, since the cast for videoLayout already succeeded.
      return new FragmentVideoDetailBinding((ConstraintLayout) rootView, binding_VideoWebView1,
          adViewContainerVideo, centerGuideline, chapterArrow, chapterCount, chapterDot,
          chapterTitle, chapterView, chapters, countSeconds, countTimer, currentlyPlaying,
          dividerLine, footerAdLayout, icRewatch, icTopVideo, imgRetry, llNoconnection, moreVideo,
          moreVideoRecycler, nextVideo, noConnectionLayout, rcVideoDetail, binding_relatedProgressPager,
          rewatchText, rlRetry, roundedImageView, binding_tbVideo, tvBtnText, tvClose, tvError,
          tvNextVideoTitle, tvTopVideo, tvVideoTitle, vNextVideo, videoCommentLayout,
          videoDetailShimmer, videoLayout, videoOverlay, videoOverlay2, videoPlayer, videoText,
          vodArrow);
    }
    // Reached only through a break. Example: if every view before tv_close binds but tv_close is
    // absent, id holds that ID here and the message ends with its full resource name, in the form
    // package:id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing required child, so callers see the same exception type whichever ID
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
