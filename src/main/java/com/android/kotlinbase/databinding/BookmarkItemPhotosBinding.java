/*
 * Holds typed references to the children of the bookmark_item_photos layout, whose root is a
 * ConstraintLayout. An inflate overload inflates the layout and passes its root to bind, or
 * callers hand an existing root to bind directly. bind resolves each child by id in a fixed order
 * and throws at the first absent one, so every public field of a returned binding is a non-null
 * view. getRoot and getRootLayout return the same root.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.download.CircularProgressBar;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class BookmarkItemPhotosBinding {
  private final ConstraintLayout rootView;

  public final TextView downloadedSize;

  public final ImageView imageView;

  public final ImageView ivBookmarkPhoto;

  public final ImageView overFlowIcon;

  public final FrameLayout progressFrame;

  public final CircularProgressBar rateProgressBar;

  public final TextView tvBookmarkPhotoCount;

  public final TextView tvBookmarkTitle;

  public final TextView tvDate;

  public final View view;

  private BookmarkItemPhotosBinding(ConstraintLayout rootView, TextView downloadedSize,
      ImageView imageView, ImageView ivBookmarkPhoto, ImageView overFlowIcon,
      FrameLayout progressFrame, CircularProgressBar rateProgressBar,
      TextView tvBookmarkPhotoCount, TextView tvBookmarkTitle, TextView tvDate, View view) {
    this.rootView = rootView;
    this.downloadedSize = downloadedSize;
    this.imageView = imageView;
    this.ivBookmarkPhoto = ivBookmarkPhoto;
    this.overFlowIcon = overFlowIcon;
    this.progressFrame = progressFrame;
    this.rateProgressBar = rateProgressBar;
    this.tvBookmarkPhotoCount = tvBookmarkPhotoCount;
    this.tvBookmarkTitle = tvBookmarkTitle;
    this.tvDate = tvDate;
    this.view = view;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * The casts are checked at runtime, so a view that has the expected id but a different class
   * throws ClassCastException here rather than the NullPointerException at the end.
   */
  public static BookmarkItemPhotosBinding bind(View rootView) {
    // The id is recorded before each lookup so the error can name the missing view.
    int id;
    // A null lookup breaks out of this block, and only a full run reaches the return inside it.
    // Example: if tvDate is absent, the eight lookups before it succeed, id equals R.id.tvDate
    // when the break runs, and control skips the constructor.
    missingId: {
      id = R.id.downloaded_size;
      TextView downloadedSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.downloaded_size);
      if (downloadedSize == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBookmarkPhoto;
      ImageView ivBookmarkPhoto = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBookmarkPhoto);
      if (ivBookmarkPhoto == null) {
        break missingId;
      }

      id = R.id.overFlowIcon;
      ImageView overFlowIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.overFlowIcon);
      if (overFlowIcon == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.progress_frame);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.rate_progress_bar;
      CircularProgressBar rateProgressBar =
          (CircularProgressBar) ViewBindings.findChildViewById(rootView, R.id.rate_progress_bar);
      if (rateProgressBar == null) {
        break missingId;
      }

      id = R.id.tvBookmarkPhotoCount;
      TextView tvBookmarkPhotoCount =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBookmarkPhotoCount);
      if (tvBookmarkPhotoCount == null) {
        break missingId;
      }

      id = R.id.tvBookmarkTitle;
      TextView tvBookmarkTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBookmarkTitle);
      if (tvBookmarkTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      // This id and the layout come from com.android.kotlinbase.R, while the other ids come from
      // in.MireVan.headlines.R. Each must match a view in the inflated layout or bind fails at that
      // step.
      id = com.android.kotlinbase.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root cast here means a root that is not a ConstraintLayout throws ClassCastException
      // even when all ten children exist.
      return new BookmarkItemPhotosBinding((ConstraintLayout) rootView, downloadedSize, imageView,
          ivBookmarkPhoto, overFlowIcon, progressFrame, rateProgressBar, tvBookmarkPhotoCount,
          tvBookmarkTitle, tvDate, view);
    }
    // getResourceName maps the int back to its package:type/name string. Throwing here means
    // callers never receive a binding with a null field that would fail later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent the root gets no layout params from a container and is attached nowhere.
   */
  public static BookmarkItemPhotosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params. attachToRoot stays false
   * because with true the inflater would return the parent, and bind needs the layout's own root.
   */
  public static BookmarkItemPhotosBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.bookmark_item_photos, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already inside parent.
    return bind(root);
  }
}
