/*
 * Wraps the view tree of the social_media_icon_video_detail_new layout. It holds the
 * ConstraintLayout root and a typed, final reference to each of its thirteen required child views.
 * Both inflate overloads end in bind, which is the only place the children are located. Callers
 * that already hold an inflated root can call bind on it directly. Every reference is resolved
 * once, before the object exists, so a layout lacking any id fails inside bind rather than later
 * when a field is read.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.reactbutton.ReactButton;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are set only by the private constructor, which only bind calls, so a binding always
 * points at the views found when bind ran and never at a partial set.
 */
public final class SocialMediaIconVideoDetailNewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so binding any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentBtn;

  @NonNull
  public final ImageView downloadVideo;

  @NonNull
  public final ImageView firstEmojiVideo;

  /**
   * Declared as the custom ReactButton type, so the view under ic_like_video must be a ReactButton
   * (or subclass) for bind to succeed.
   */
  @NonNull
  public final ReactButton icLikeVideo;

  @NonNull
  public final ImageView icTextChange;

  @NonNull
  public final LinearLayoutCompat parentLikeVideo;

  @NonNull
  public final ImageView secondEmojiVideo;

  @NonNull
  public final ImageView thirdEmojiVideo;

  @NonNull
  public final TextView tvLikeCountVideo;

  @NonNull
  public final ImageView userSelectedVideo;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final ImageView whatsappShare;

  private SocialMediaIconVideoDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentBtn, @NonNull ImageView downloadVideo,
      @NonNull ImageView firstEmojiVideo, @NonNull ReactButton icLikeVideo,
      @NonNull ImageView icTextChange, @NonNull LinearLayoutCompat parentLikeVideo,
      @NonNull ImageView secondEmojiVideo, @NonNull ImageView thirdEmojiVideo,
      @NonNull TextView tvLikeCountVideo, @NonNull ImageView userSelectedVideo,
      @NonNull View viewDivider, @NonNull View viewDivider1, @NonNull ImageView whatsappShare) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.downloadVideo = downloadVideo;
    this.firstEmojiVideo = firstEmojiVideo;
    this.icLikeVideo = icLikeVideo;
    this.icTextChange = icTextChange;
    this.parentLikeVideo = parentLikeVideo;
    this.secondEmojiVideo = secondEmojiVideo;
    this.thirdEmojiVideo = thirdEmojiVideo;
    this.tvLikeCountVideo = tvLikeCountVideo;
    this.userSelectedVideo = userSelectedVideo;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.whatsappShare = whatsappShare;
  }

  /**
   * Returns the same root view bind received, not a copy or a lookup.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the inflated root gets no layout
   * params from a container.
   */
  @NonNull
  public static SocialMediaIconVideoDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialMediaIconVideoDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. This way the call returns the layout's own root
    // rather than the parent, which is what bind needs, while parent still supplies layout params.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.social_media_icon_video_detail_new, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialMediaIconVideoDetailNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block. Any null lookup breaks out to the error path below, and the return at its end
    // is reached only when all thirteen lookups succeed. Checks run in field order, so only the
    // first missing id is reported. For example, if both download_video and whatsappShare are
    // absent, the message names download_video.
    missingId: {
      id = R.id.comment_btn;
      ImageView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.download_video;
      ImageView downloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideo == null) {
        break missingId;
      }

      id = R.id.first_emoji_video;
      ImageView firstEmojiVideo = ViewBindings.findChildViewById(rootView, id);
      if (firstEmojiVideo == null) {
        break missingId;
      }

      id = R.id.ic_like_video;
      // The generic result is cast to ReactButton on assignment, so a different view class under
      // this id throws ClassCastException instead of breaking to the missing-id path.
      ReactButton icLikeVideo = ViewBindings.findChildViewById(rootView, id);
      if (icLikeVideo == null) {
        break missingId;
      }

      id = R.id.ic_text_change;
      ImageView icTextChange = ViewBindings.findChildViewById(rootView, id);
      if (icTextChange == null) {
        break missingId;
      }

      id = R.id.parent_like_video;
      LinearLayoutCompat parentLikeVideo = ViewBindings.findChildViewById(rootView, id);
      if (parentLikeVideo == null) {
        break missingId;
      }

      id = R.id.second_emoji_video;
      ImageView secondEmojiVideo = ViewBindings.findChildViewById(rootView, id);
      if (secondEmojiVideo == null) {
        break missingId;
      }

      id = R.id.third_emoji_video;
      ImageView thirdEmojiVideo = ViewBindings.findChildViewById(rootView, id);
      if (thirdEmojiVideo == null) {
        break missingId;
      }

      id = R.id.tv_likeCountVideo;
      TextView tvLikeCountVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCountVideo == null) {
        break missingId;
      }

      id = R.id.user_selected_video;
      ImageView userSelectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (userSelectedVideo == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.view_divider;
      // Typed as plain View, so any view class under this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.whatsappShare;
      ImageView whatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsappShare == null) {
        break missingId;
      }

      return new SocialMediaIconVideoDetailNewBinding((ConstraintLayout) rootView, commentBtn,
          downloadVideo, firstEmojiVideo, icLikeVideo, icTextChange, parentLikeVideo,
          secondEmojiVideo, thirdEmojiVideo, tvLikeCountVideo, userSelectedVideo, viewDivider,
          viewDivider1, whatsappShare);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
