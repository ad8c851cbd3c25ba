/*
 * Gives typed access to the photo gallery screen: a top ConstraintLayout, a coach-mark image with
 * an overlay view, close, share and zoom images, a RecyclerView of images and a count TextView.
 * inflate loads activity_photo_gallery and passes the root to bind. bind finds eight ids in a
 * fixed order and returns a holder with every field set, or throws a NullPointerException naming
 * the first id that is absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPhotoGalleryBinding {
  /**
   * Same view bind received, cast to ConstraintLayout, and handed back by getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clTopBlack;

  public final ImageView coachMark;

  /**
   * Typed as a plain View, so the overlay may be of any view class.
   */
  public final View coachMarkOverlay;

  public final ImageView ivClose;

  public final ImageView ivShare;

  public final RecyclerView rvImages;

  public final TextView tvCountText;

  public final ImageView zoomIcon1;

  private ActivityPhotoGalleryBinding(ConstraintLayout rootView,
      ConstraintLayout clTopBlack, ImageView coachMark,
      View coachMarkOverlay, ImageView ivClose, ImageView ivShare,
      RecyclerView rvImages, TextView tvCountText,
      ImageView zoomIcon1) {
    this.rootView = rootView;
    this.clTopBlack = clTopBlack;
    this.coachMark = coachMark;
    this.coachMarkOverlay = coachMarkOverlay;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.rvImages = rvImages;
    this.tvCountText = tvCountText;
    this.zoomIcon1 = zoomIcon1;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPhotoGalleryBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityPhotoGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind expects; addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first and last lookups use com.android.kotlinbase.R, and the rest use
   * in.MireVan.headlines.R by full name. The first null stops the scan.
   */
  public static ActivityPhotoGalleryBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the view not found, for use in the
    // message below.
    missingId: {
      id = R.id.clTopBlack;
      ConstraintLayout clTopBlack = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopBlack == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.coach_mark;
      ImageView coachMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coachMark == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.coach_mark_overlay;
      // No cast, so any view found under coach_mark_overlay is accepted.
      View coachMarkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkOverlay == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivShare;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.rvImages;
      RecyclerView rvImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvCountText;
      TextView tvCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountText == null) {
        break missingId;
      }

      // Last lookup: if only zoom_icon1 is absent, the seven earlier views are found but bind
      // still throws, naming this id.
      id = R.id.zoom_icon1;
      ImageView zoomIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomIcon1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPhotoGalleryBinding((ConstraintLayout) rootView, clTopBlack, coachMark,
          coachMarkOverlay, ivClose, ivShare, rvImages, tvCountText, zoomIcon1);
    }
    // getResourceName turns the failing id, from either R class, into its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
