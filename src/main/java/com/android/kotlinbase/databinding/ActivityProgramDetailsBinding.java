/*
 * Gives typed access to the program details layout, which holds a video player, a detail list and
 * a shimmer placeholder. The inflate methods and direct callers all reach bind. bind resolves the
 * children in order and wraps two of them in their own nested bindings before calling the private
 * constructor. The root ConstraintLayout is stored twice, as rootView and as videoLayout.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityProgramDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcVideoDetail;

  /**
   * Like tbVideo below, this field stores a nested binding that bind builds from the found view,
   * not the view itself.
   */
  @NonNull
  public final ItemProgressBinding relatedProgressPager;

  @NonNull
  public final LayoutToolbarBinding tbVideo;

  @NonNull
  public final CustomFontTextView tvVideoTitle;

  @NonNull
  public final FrameLayout videoCommentLayout;

  @NonNull
  public final ShimmerFrameLayout videoDetailShimmer;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Private, so only bind creates instances, after all lookups have passed.
   */
  private ActivityProgramDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcVideoDetail, @NonNull ItemProgressBinding relatedProgressPager,
      @NonNull LayoutToolbarBinding tbVideo, @NonNull CustomFontTextView tvVideoTitle,
      @NonNull FrameLayout videoCommentLayout, @NonNull ShimmerFrameLayout videoDetailShimmer,
      @NonNull ConstraintLayout videoLayout, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.rcVideoDetail = rcVideoDetail;
    this.relatedProgressPager = relatedProgressPager;
    this.tbVideo = tbVideo;
    this.tvVideoTitle = tvVideoTitle;
    this.videoCommentLayout = videoCommentLayout;
    this.videoDetailShimmer = videoDetailShimmer;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does that, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.activity_program_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // A break leaves the block with id still set to the failed lookup, because each step assigns
    // id before it searches.
    missingId: {
      id = R.id.rcVideoDetail;
      RecyclerView rcVideoDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcVideoDetail == null) {
        break missingId;
      }

      id = R.id.relatedProgressPager;
      View relatedProgressPager = ViewBindings.findChildViewById(rootView, id);
      if (relatedProgressPager == null) {
        break missingId;
      }
      // Built right after its null check. tbVideo is wrapped the same way with
      // LayoutToolbarBinding.
      ItemProgressBinding binding_relatedProgressPager = ItemProgressBinding.bind(relatedProgressPager);

      id = R.id.tbVideo;
      View tbVideo = ViewBindings.findChildViewById(rootView, id);
      if (tbVideo == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_tbVideo = LayoutToolbarBinding.bind(tbVideo);

      id = R.id.tvVideoTitle;
      CustomFontTextView tvVideoTitle = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Taken from com.android.kotlinbase.R rather than the imported R class, and it resolves only
      // if that value is an id in this layout.
      id = com.android.kotlinbase.R.id.videoCommentLayout;
      FrameLayout videoCommentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoCommentLayout == null) {
        break missingId;
      }

      id = R.id.videoDetailShimmer;
      ShimmerFrameLayout videoDetailShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoDetailShimmer == null) {
        break missingId;
      }

      // videoLayout is the root itself, taken by a cast rather than a search. It can never be
      // reported missing and is the same object as rootView.
      ConstraintLayout videoLayout = (ConstraintLayout) rootView;

      id = R.id.videoPlayer;
      PlayerView videoPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through videoLayout, again; a root that is not a
      // ConstraintLayout has already failed at the cast above.
      return new ActivityProgramDetailsBinding((ConstraintLayout) rootView, rcVideoDetail,
          binding_relatedProgressPager, binding_tbVideo, tvVideoTitle, videoCommentLayout,
          videoDetailShimmer, videoLayout, videoPlayer);
    }
    // For a missing videoPlayer, the message ends in id/videoPlayer, the resource name of the id
    // set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
