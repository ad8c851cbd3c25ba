/*
 * Binds a list item that shows a large image with a title beneath it, a photo-or-video badge, live
 * and video icons, a three-dot button, a Barrier and a divider. inflate builds the tree and passes
 * the root to bind, which looks up twelve children in order and throws at the first missing one.
 * bottomLargeImage is the root itself rather than a looked-up child, so it and getRoot() return
 * the same object.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customLibrary.flowtextview.FlowTextView;

import androidx.viewbinding.ViewBindings;

public final class BigImageTitleBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTitle;

  /**
   * Same object as the root; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout bottomLargeImage;

  @NonNull
  public final ConstraintLayout clHBIBPhotoOrVideo;

  @NonNull
  public final AppCompatImageView icImage;

  @NonNull
  public final ImageView ivHBIBLargeImg;

  @NonNull
  public final ImageView ivHBIBVideoOrPhoto;

  @NonNull
  public final ImageView ivNewsThreeDot;

  @NonNull
  public final FlowTextView liveBlogTitle;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final TextView tvHBIBTitle;

  @NonNull
  public final TextView tvHBIBVideoOrPhoto;

  @NonNull
  public final ImageView videoIconNew;

  @NonNull
  public final View viewDivider;

  private BigImageTitleBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitle, @NonNull ConstraintLayout bottomLargeImage,
      @NonNull ConstraintLayout clHBIBPhotoOrVideo, @NonNull AppCompatImageView icImage,
      @NonNull ImageView ivHBIBLargeImg, @NonNull ImageView ivHBIBVideoOrPhoto,
      @NonNull ImageView ivNewsThreeDot, @NonNull FlowTextView liveBlogTitle,
      @NonNull AppCompatImageView liveIcon, @NonNull TextView tvHBIBTitle,
      @NonNull TextView tvHBIBVideoOrPhoto, @NonNull ImageView videoIconNew,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.bottomLargeImage = bottomLargeImage;
    this.clHBIBPhotoOrVideo = clHBIBPhotoOrVideo;
    this.icImage = icImage;
    this.ivHBIBLargeImg = ivHBIBLargeImg;
    this.ivHBIBVideoOrPhoto = ivHBIBVideoOrPhoto;
    this.ivNewsThreeDot = ivNewsThreeDot;
    this.liveBlogTitle = liveBlogTitle;
    this.liveIcon = liveIcon;
    this.tvHBIBTitle = tvHBIBTitle;
    this.tvHBIBVideoOrPhoto = tvHBIBVideoOrPhoto;
    this.videoIconNew = videoIconNew;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigImageTitleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigImageTitleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant comes from the imported R class, the same class bind uses for
    // barrierTitle.
    View root = inflater.inflate(R.layout.big_image_title_bottom, parent, false);
    // parent must be non-null when attachToParent is true, since the root is added to it by hand
    // after inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigImageTitleBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // barrierTitle uses the imported R class; every id after it uses in.MireVan.headlines.R. Each
      // must match the id in the inflated layout.
      id = R.id.barrierTitle;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      // No lookup: the root is reused, so this cast can throw ClassCastException but never break
      // to the missing-id branch.
      ConstraintLayout bottomLargeImage = (ConstraintLayout) rootView;

      id = in.MireVan.headlines.R.id.clHBIBPhotoOrVideo;
      ConstraintLayout clHBIBPhotoOrVideo = ViewBindings.findChildViewById(rootView, id);
      if (clHBIBPhotoOrVideo == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ic_image;
      AppCompatImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivHBIBLargeImg;
      ImageView ivHBIBLargeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHBIBLargeImg == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivHBIBVideoOrPhoto;
      ImageView ivHBIBVideoOrPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHBIBVideoOrPhoto == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivNewsThreeDot;
      ImageView ivNewsThreeDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsThreeDot == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the layout declares a different view class at this id,
      // the assignment throws ClassCastException here instead of returning null.
      id = in.MireVan.headlines.R.id.liveBlogTitle;
      FlowTextView liveBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveBlogTitle == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.live_icon;
      AppCompatImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvHBIBTitle;
      TextView tvHBIBTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHBIBTitle == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvHBIBVideoOrPhoto;
      TextView tvHBIBVideoOrPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvHBIBVideoOrPhoto == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.video_icon_new;
      ImageView videoIconNew = ViewBindings.findChildViewById(rootView, id);
      if (videoIconNew == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as bottomLargeImage. Several parameters share a
      // type (five ImageViews, two AppCompatImageViews, two TextViews), so the argument order must
      // follow the constructor exactly or the wrong views get wired without a compile error.
      return new BigImageTitleBottomBinding((ConstraintLayout) rootView, barrierTitle,
          bottomLargeImage, clHBIBPhotoOrVideo, icImage, ivHBIBLargeImg, ivHBIBVideoOrPhoto,
          ivNewsThreeDot, liveBlogTitle, liveIcon, tvHBIBTitle, tvHBIBVideoOrPhoto, videoIconNew,
          viewDivider);
    }
    // id still holds the constant set just before the failed lookup; if liveIcon is missing, the
    // message names live_icon from in.MireVan.headlines.R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
