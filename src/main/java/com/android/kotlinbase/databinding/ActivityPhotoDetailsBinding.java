/*
 * Gives typed access to the photo details screen: an ad FrameLayout, a top ConstraintLayout, a
 * PhotoCountCommentShareComponent, close and play images, and a content frame. It also covers a
 * nested no-connection binding, caption and count texts, a description LinearLayout and a
 * ViewPager2 of images. inflate loads activity_photo_details from com.android.kotlinbase.R and
 * passes the root to bind, which resolves twelve ids under that root, mostly from the imported
 * in.MireVan.headlines.R. The first missing id stops the scan with a NullPointerException naming
 * it; otherwise one holder with all twelve references is returned.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.kotlinbase.uicomponents.PhotoCountCommentShareComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPhotoDetailsBinding {
  /**
   * The same view bind received, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout adViewContainer;

  public final ConstraintLayout clTopBlack;

  public final PhotoCountCommentShareComponent cmpCountShare;

  public final ImageView ivClose;

  public final ImageView ivPlay;

  public final FrameLayout mainContentFrame;

  /**
   * Nested binding made from the view under no_connection_layout rather than the raw view.
   */
  public final NoConnectionBinding noConnectionLayout;

  public final TextView seeMoreText;

  public final TextView tvCountText;

  public final TextView tvPhotoCaption;

  public final LinearLayout videodesclayout;

  public final ViewPager2 vpImages;

  private ActivityPhotoDetailsBinding(ConstraintLayout rootView,
      FrameLayout adViewContainer, ConstraintLayout clTopBlack,
      PhotoCountCommentShareComponent cmpCountShare, ImageView ivClose,
      ImageView ivPlay, FrameLayout mainContentFrame,
      NoConnectionBinding noConnectionLayout, TextView seeMoreText,
      TextView tvCountText, TextView tvPhotoCaption,
      LinearLayout videodesclayout, ViewPager2 vpImages) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.clTopBlack = clTopBlack;
    this.cmpCountShare = cmpCountShare;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.mainContentFrame = mainContentFrame;
    this.noConnectionLayout = noConnectionLayout;
    this.seeMoreText = seeMoreText;
    this.tvCountText = tvCountText;
    this.tvPhotoCaption = tvPhotoCaption;
    this.videodesclayout = videodesclayout;
    this.vpImages = vpImages;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPhotoDetailsBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityPhotoDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from com.android.kotlinbase.R by full name; attachToRoot is false so
    // bind gets the layout root, and attaching is left to addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.activity_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhotoDetailsBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the first view not found; if
    // ivPlay is absent, id ends as R.id.ivPlay and main_content_frame onward are never searched.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // This id comes from com.android.kotlinbase.R, while the others use the imported
      // in.MireVan.headlines.R. Both are looked up under the same rootView.
      id = com.android.kotlinbase.R.id.clTopBlack;
      ConstraintLayout clTopBlack = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopBlack == null) {
        break missingId;
      }

      id = R.id.cmpCountShare;
      // The view under cmpCountShare must be a PhotoCountCommentShareComponent; a view of another
      // class throws ClassCastException here instead of being reported as missing.
      PhotoCountCommentShareComponent cmpCountShare = (PhotoCountCommentShareComponent) ViewBindings.findChildViewById(rootView, id);
      if (cmpCountShare == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.main_content_frame;
      FrameLayout mainContentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentFrame == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      // Not cast, since NoConnectionBinding.bind is given a plain View.
      View noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }
      // Called before seeMoreText and the later lookups, so an exception from it propagates ahead
      // of any missing-id error for those views.
      NoConnectionBinding binding_noConnectionLayout = NoConnectionBinding.bind(noConnectionLayout);

      id = R.id.seeMoreText;
      TextView seeMoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      id = R.id.tvCountText;
      TextView tvCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountText == null) {
        break missingId;
      }

      id = R.id.tvPhotoCaption;
      TextView tvPhotoCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCaption == null) {
        break missingId;
      }

      id = R.id.videodesclayout;
      LinearLayout videodesclayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videodesclayout == null) {
        break missingId;
      }

      id = R.id.vpImages;
      // Last required view; once it is found every field passed to the constructor is non-null.
      ViewPager2 vpImages = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout; the nested binding,
      // not the raw view, fills noConnectionLayout.
      return new ActivityPhotoDetailsBinding((ConstraintLayout) rootView, adViewContainer,
          clTopBlack, cmpCountShare, ivClose, ivPlay, mainContentFrame, binding_noConnectionLayout,
          seeMoreText, tvCountText, tvPhotoCaption, videodesclayout, vpImages);
    }
    // getResourceName resolves whichever id was set last, whichever R class it came from, into its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
