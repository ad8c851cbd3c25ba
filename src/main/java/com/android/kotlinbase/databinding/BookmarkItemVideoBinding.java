/*
 * Holds typed references to the children of the bookmark_item_video layout under a
 * ConstraintLayout root: a nested ConstraintLayout, a VideoDurationHorizontalComponent, two image
 * views, three text views, a frame layout, a CircularProgressBar and a plain View. Either inflate
 * overload inflates the layout and passes its root to bind, and bind can also take an existing
 * root. bind resolves the ten children in a fixed order and throws at the first absent one, so a
 * returned binding never holds a null view field.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;
import com.android.kotlinbase.download.CircularProgressBar;
import com.android.kotlinbase.uicomponents.VideoDurationHorizontalComponent;

import androidx.viewbinding.ViewBindings;

public final class BookmarkItemVideoBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout consData;

  public final VideoDurationHorizontalComponent cvDuration;

  public final TextView downloadedSize;

  public final ImageView ivBookmarkPhoto;

  public final ImageView overFlowIcon;

  public final FrameLayout progressFrame;

  public final CircularProgressBar rateProgressBar;

  public final TextView tvBookmarkTitle;

  public final TextView tvDate;

  public final View view;

  private BookmarkItemVideoBinding(ConstraintLayout rootView, ConstraintLayout consData,
      VideoDurationHorizontalComponent cvDuration, TextView downloadedSize, ImageView ivBookmarkPhoto,
      ImageView overFlowIcon, FrameLayout progressFrame, CircularProgressBar rateProgressBar,
      TextView tvBookmarkTitle, TextView tvDate, View view) {
    this.rootView = rootView;
    this.consData = consData;
    this.cvDuration = cvDuration;
    this.downloadedSize = downloadedSize;
    this.ivBookmarkPhoto = ivBookmarkPhoto;
    this.overFlowIcon = overFlowIcon;
    this.progressFrame = progressFrame;
    this.rateProgressBar = rateProgressBar;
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
   * Each cast is checked at runtime. A view found under cvDuration's id that is not a
   * VideoDurationHorizontalComponent throws ClassCastException, not the NullPointerException
   * below.
   */
  public static BookmarkItemVideoBinding bind(View rootView) {
    // The id is recorded before each lookup so the error can name the missing view.
    int id;
    // Example: if cvDuration is absent, only the consData lookup has succeeded. id holds
    // cvDuration's id when the break runs, and none of the later eight lookups happen.
    missingId: {
      id = R.id.consData;
      ConstraintLayout consData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.consData);
      if (consData == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.cvDuration;
      VideoDurationHorizontalComponent cvDuration =
          (VideoDurationHorizontalComponent) ViewBindings.findChildViewById(rootView,
              in.MireVan.headlines.R.id.cvDuration);
      if (cvDuration == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.downloaded_size;
      TextView downloadedSize = (TextView) ViewBindings.findChildViewById(rootView,
          in.MireVan.headlines.R.id.downloaded_size);
      if (downloadedSize == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivBookmarkPhoto;
      ImageView ivBookmarkPhoto = (ImageView) ViewBindings.findChildViewById(rootView,
          in.MireVan.headlines.R.id.ivBookmarkPhoto);
      if (ivBookmarkPhoto == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.overFlowIcon;
      ImageView overFlowIcon = (ImageView) ViewBindings.findChildViewById(rootView,
          in.MireVan.headlines.R.id.overFlowIcon);
      if (overFlowIcon == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.progress_frame;
      FrameLayout progressFrame = (FrameLayout) ViewBindings.findChildViewById(rootView,
          in.MireVan.headlines.R.id.progress_frame);
      if (progressFrame == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.rate_progress_bar;
      CircularProgressBar rateProgressBar = (CircularProgressBar) ViewBindings.findChildViewById(rootView,
          in.MireVan.headlines.R.id.rate_progress_bar);
      if (rateProgressBar == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvBookmarkTitle;
      TextView tvBookmarkTitle = (TextView) ViewBindings.findChildViewById(rootView,
          in.MireVan.headlines.R.id.tvBookmarkTitle);
      if (tvBookmarkTitle == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, in.MireVan.headlines.R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      // consData and view resolve through com.android.kotlinbase.R, and the others through
      // in.MireVan.headlines.R. Every id must exist in bookmark_item_video.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root is cast here, so a root of another class throws
      // ClassCastException.
      return new BookmarkItemVideoBinding((ConstraintLayout) rootView, consData, cvDuration,
          downloadedSize, ivBookmarkPhoto, overFlowIcon, progressFrame, rateProgressBar,
          tvBookmarkTitle, tvDate, view);
    }
    // The recorded int becomes a package:type/name string. Throwing here means no caller ever gets
    // a binding with a null field that would fail later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No parent means the root gets no container layout params and is not attached.
   */
  public static BookmarkItemVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params. attachToRoot stays false because true
   * would make the inflater return parent instead of the layout root that bind needs.
   */
  public static BookmarkItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmark_item_video, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already added to parent.
    return bind(root);
  }
}
