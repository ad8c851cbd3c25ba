/*
 * Wraps one inflated news-item layout and holds typed references to its views, so callers avoid
 * repeated findViewById calls. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up every required child by id, stops at the first one that is absent, and
 * throws with that id's resource name. Only bind reaches the private constructor, so every
 * instance has all seventeen view fields non-null and tied to one tree. The layout comes from
 * com.android.kotlinbase.R while the child ids come from the imported R, so each lookup matches
 * only where those constants agree with the layout.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customLibrary.flowtextview.FlowTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeNewsBinding implements ViewBinding {
  /**
   * Holds the same object as clNewsStory, because bind passes the cast root for both; getRoot
   * exposes it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNewsStory;

  @NonNull
  public final ConstraintLayout clPhotoOrVideo;

  @NonNull
  public final AppCompatImageView icImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final ImageView ivNewsThreeDot;

  @NonNull
  public final ImageView ivVideoOrPhoto;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final LinearLayout llRelatednews;

  @NonNull
  public final TextView tvNewsCategory;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final FlowTextView tvNewsTitle1;

  @NonNull
  public final TextView tvRelatedNews;

  @NonNull
  public final TextView tvVideoOrPhoto;

  @NonNull
  public final ImageView videoIconNew;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check; the
   * fields keep references to the live views, so changes made through them show in the displayed
   * layout.
   */
  private ItemHomeNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewsStory, @NonNull ConstraintLayout clPhotoOrVideo,
      @NonNull AppCompatImageView icImage, @NonNull ImageView imageView,
      @NonNull ImageView ivNewsImage, @NonNull ImageView ivNewsThreeDot,
      @NonNull ImageView ivVideoOrPhoto, @NonNull AppCompatImageView liveIcon,
      @NonNull LinearLayout llRelatednews, @NonNull TextView tvNewsCategory,
      @NonNull TextView tvNewsTime, @NonNull TextView tvNewsTitle,
      @NonNull FlowTextView tvNewsTitle1, @NonNull TextView tvRelatedNews,
      @NonNull TextView tvVideoOrPhoto, @NonNull ImageView videoIconNew, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clNewsStory = clNewsStory;
    this.clPhotoOrVideo = clPhotoOrVideo;
    this.icImage = icImage;
    this.imageView = imageView;
    this.ivNewsImage = ivNewsImage;
    this.ivNewsThreeDot = ivNewsThreeDot;
    this.ivVideoOrPhoto = ivVideoOrPhoto;
    this.liveIcon = liveIcon;
    this.llRelatednews = llRelatednews;
    this.tvNewsCategory = tvNewsCategory;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNewsTitle1 = tvNewsTitle1;
    this.tvRelatedNews = tvRelatedNews;
    this.tvVideoOrPhoto = tvVideoOrPhoto;
    this.videoIconNew = videoIconNew;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the outermost layout, the same object as clNewsStory; it is the view to attach to a
   * parent when inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater has no parent to build layout params
   * from and the root's own layout width and height attributes are not applied.
   */
  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; passing parent still lets the inflater create matching layout params for it.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_home_news, parent, false);
    // Attaching is done by hand after inflating; parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order, and the first absent one decides the error; if the layout
   * lacked both ivNewsImage and tvNewsTime, only ivNewsImage would be reported.
   */
  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and lands on the error path, with id still
    // set to the lookup that failed.
    missingId: {
      // findChildViewById searches only below rootView, so the root itself is taken by cast; a
      // root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout clNewsStory = (ConstraintLayout) rootView;

      id = R.id.clPhotoOrVideo;
      // The result is cast to the declared type at assignment, so a view with this id but another
      // class fails with ClassCastException rather than returning null and producing the
      // missing-view message.
      ConstraintLayout clPhotoOrVideo = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoOrVideo == null) {
        break missingId;
      }

      id = R.id.ic_image;
      AppCompatImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivNewsImage;
      ImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.ivNewsThreeDot;
      ImageView ivNewsThreeDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsThreeDot == null) {
        break missingId;
      }

      id = R.id.ivVideoOrPhoto;
      ImageView ivVideoOrPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoOrPhoto == null) {
        break missingId;
      }

      id = R.id.live_icon;
      AppCompatImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.llRelatednews;
      LinearLayout llRelatednews = ViewBindings.findChildViewById(rootView, id);
      if (llRelatednews == null) {
        break missingId;
      }

      id = R.id.tvNewsCategory;
      TextView tvNewsCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCategory == null) {
        break missingId;
      }

      id = R.id.tvNewsTime;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle1;
      FlowTextView tvNewsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle1 == null) {
        break missingId;
      }

      id = R.id.tvRelatedNews;
      TextView tvRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedNews == null) {
        break missingId;
      }

      id = R.id.tvVideoOrPhoto;
      TextView tvVideoOrPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoOrPhoto == null) {
        break missingId;
      }

      id = R.id.video_icon_new;
      ImageView videoIconNew = ViewBindings.findChildViewById(rootView, id);
      if (videoIconNew == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root parameter and clNewsStory both receive the same view.
      return new ItemHomeNewsBinding((ConstraintLayout) rootView, clNewsStory, clPhotoOrVideo,
          icImage, imageView, ivNewsImage, ivNewsThreeDot, ivVideoOrPhoto, liveIcon, llRelatednews,
          tvNewsCategory, tvNewsTime, tvNewsTitle, tvNewsTitle1, tvRelatedNews, tvVideoOrPhoto,
          videoIconNew, viewDivider);
    }
    // getResourceName yields a "package:id/entry" name such as "<package>:id/tvNewsTime", which
    // becomes the text after "Missing required view with ID: "; an id unknown to these resources
    // would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
