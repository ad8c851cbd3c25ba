/*
 * Holds typed references to the children of the bookmark_item_story layout under a
 * ConstraintLayout root, including a nested ConstraintLayout and a CustomFontTextView. The inflate
 * overloads inflate the layout and pass its root to bind, which can also be called on an existing
 * root. bind resolves nine children by id in a fixed order and throws at the first absent one, so
 * each public field of a returned binding is a non-null view.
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
import com.android.kotlinbase.customize.CustomFontTextView;
import com.android.kotlinbase.download.CircularProgressBar;

import androidx.viewbinding.ViewBindings;

public final class BookmarkItemStoryBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout consData;

  public final CustomFontTextView downloadedSize;

  public final ImageView ivBookmarkPhoto;

  public final ImageView overFlowIcon;

  public final FrameLayout progressFrame;

  public final CircularProgressBar rateProgressBar;

  public final TextView tvBookmarkTitle;

  public final TextView tvDate;

  public final View view;

  private BookmarkItemStoryBinding(ConstraintLayout rootView, ConstraintLayout consData,
      CustomFontTextView downloadedSize, ImageView ivBookmarkPhoto, ImageView overFlowIcon,
      FrameLayout progressFrame, CircularProgressBar rateProgressBar, TextView tvBookmarkTitle,
      TextView tvDate, View view) {
    this.rootView = rootView;
    this.consData = consData;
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
   * downloadedSize is cast to CustomFontTextView, so a layout that declares another view class
   * under that id throws ClassCastException rather than the NullPointerException below.
   */
  public static BookmarkItemStoryBinding bind(View rootView) {
    // The id is recorded before each lookup so the error can name the missing view.
    int id;
    // Example: if progress_frame is absent, the lookups for consData, downloaded_size,
    // ivBookmarkPhoto and overFlowIcon succeed first. The break then leaves id at progress_frame's
    // id, and the constructor is skipped.
    missingId: {
      id = R.id.consData;
      ConstraintLayout consData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.consData);
      if (consData == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.downloaded_size;
      CustomFontTextView downloadedSize = (CustomFontTextView) ViewBindings.findChildViewById(rootView,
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

      // consData and view use com.android.kotlinbase.R ids, while the rest use
      // in.MireVan.headlines.R. Both sets must match ids in bookmark_item_story.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. Casting the root here makes a root
      // that is not a ConstraintLayout fail with ClassCastException.
      return new BookmarkItemStoryBinding((ConstraintLayout) rootView, consData, downloadedSize,
          ivBookmarkPhoto, overFlowIcon, progressFrame, rateProgressBar, tvBookmarkTitle, tvDate,
          view);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached.
   */
  public static BookmarkItemStoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here so that the inflater returns the layout root, not parent.
   * Attaching is done by addView instead.
   */
  public static BookmarkItemStoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmark_item_story, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a missing child throws after the root is already in parent.
    return bind(root);
  }
}
