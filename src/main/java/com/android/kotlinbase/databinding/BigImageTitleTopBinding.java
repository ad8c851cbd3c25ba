/*
 * Binds the views of the big_image_title_top layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and end in bind, and bind
 * can also be called directly on an already inflated root. bind looks up each required child by id
 * in a fixed order and stops at the first one that is absent. The root must be a ConstraintLayout,
 * and it is stored twice, as rootView and as topTitle.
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
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customLibrary.flowtextview.FlowTextView;

public final class BigImageTitleTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as topTitle.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final ConstraintLayout clHBIPhotoOrVideo;

  @NonNull
  public final AppCompatImageView icImage;

  @NonNull
  public final ImageView ivHBILargeImg;

  @NonNull
  public final ImageView ivHBIVideoOrPhoto;

  @NonNull
  public final ImageView ivNewsThreeDot;

  @NonNull
  public final AppCompatImageView liveIcon;

  /**
   * Not found by id: bind fills it with the root view cast to ConstraintLayout, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout topTitle;

  @NonNull
  public final TextView tvHBITitle;

  @NonNull
  public final TextView tvHBIVideoOrPhoto;

  @NonNull
  public final FlowTextView tvNewsTitle1;

  @NonNull
  public final ImageView videoIconNew;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private BigImageTitleTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitle, @NonNull ConstraintLayout clHBIPhotoOrVideo,
      @NonNull AppCompatImageView icImage, @NonNull ImageView ivHBILargeImg,
      @NonNull ImageView ivHBIVideoOrPhoto, @NonNull ImageView ivNewsThreeDot,
      @NonNull AppCompatImageView liveIcon, @NonNull ConstraintLayout topTitle,
      @NonNull TextView tvHBITitle, @NonNull TextView tvHBIVideoOrPhoto,
      @NonNull FlowTextView tvNewsTitle1, @NonNull ImageView videoIconNew, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.clHBIPhotoOrVideo = clHBIPhotoOrVideo;
    this.icImage = icImage;
    this.ivHBILargeImg = ivHBILargeImg;
    this.ivHBIVideoOrPhoto = ivHBIVideoOrPhoto;
    this.ivNewsThreeDot = ivNewsThreeDot;
    this.liveIcon = liveIcon;
    this.topTitle = topTitle;
    this.tvHBITitle = tvHBITitle;
    this.tvHBIVideoOrPhoto = tvHBIVideoOrPhoto;
    this.tvNewsTitle1 = tvNewsTitle1;
    this.videoIconNew = videoIconNew;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout params declared on the XML root, so a caller
   * that adds this root to a container later has to supply its own.
   */
  @NonNull
  public static BigImageTitleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater.inflate uses the parent only as the source of layout params
   * and returns the layout's own root; attaching is done separately with addView.
   */
  @NonNull
  public static BigImageTitleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_image_title_top, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView for that id. The first null breaks out of the
   * labelled block with id still holding the failing resource, and later views are not looked up.
   * For example, if both ic_image and live_icon are absent, the error names ic_image, because its
   * lookup runs first.
   */
  @NonNull
  public static BigImageTitleTopBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.barrierTitle;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.clHBIPhotoOrVideo;
      ConstraintLayout clHBIPhotoOrVideo = ViewBindings.findChildViewById(rootView, id);
      if (clHBIPhotoOrVideo == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ic_image;
      AppCompatImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivHBILargeImg;
      ImageView ivHBILargeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHBILargeImg == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivHBIVideoOrPhoto;
      ImageView ivHBIVideoOrPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHBIVideoOrPhoto == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivNewsThreeDot;
      ImageView ivNewsThreeDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsThreeDot == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.live_icon;
      AppCompatImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      // The root layout itself is the top title container.
      ConstraintLayout topTitle = (ConstraintLayout) rootView;

      id = in.MireVan.headlines.R.id.tvHBITitle;
      TextView tvHBITitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHBITitle == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvHBIVideoOrPhoto;
      TextView tvHBIVideoOrPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvHBIVideoOrPhoto == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvNewsTitle1;
      FlowTextView tvNewsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle1 == null) {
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

      // topTitle fills both the root and the topTitle argument. Its cast runs only after the first
      // seven lookups succeed, and it throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new BigImageTitleTopBinding(topTitle, barrierTitle,
          clHBIPhotoOrVideo, icImage, ivHBILargeImg, ivHBIVideoOrPhoto, ivNewsThreeDot, liveIcon,
          topTitle, tvHBITitle, tvHBIVideoOrPhoto, tvNewsTitle1, videoIconNew, viewDivider);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for an id
    // these resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller sees a NullPointerException whose message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
