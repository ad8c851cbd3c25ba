/*
 * Binds the item_live_tv_related_videos layout to a RecyclerView, a TextView and a plain View
 * beneath a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind
 * looks the three views up in order and stops at the first one missing, reporting it by resource
 * name in a NullPointerException.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLiveTvRelatedVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRelatedVideos;

  @NonNull
  public final TextView tvVideoList;

  /**
   * Typed as View, so bind accepts any view class under viewUnderline; only its presence is
   * checked.
   */
  @NonNull
  public final View viewUnderline;

  private ItemLiveTvRelatedVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRelatedVideos, @NonNull TextView tvVideoList,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.rvRelatedVideos = rvRelatedVideos;
    this.tvVideoList = tvVideoList;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTvRelatedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTvRelatedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot is false, so the view handed to bind is
    // always the layout root, and attaching through addView needs a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_live_tv_related_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTvRelatedVideosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If rvRelatedVideos is found but tvVideoList is not, id is left at
    // com.android.kotlinbase.R.id.tvVideoList, and viewUnderline is never searched.
    missingId: {
      id = R.id.rvRelatedVideos;
      RecyclerView rvRelatedVideos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedVideos == null) {
        break missingId;
      }

      // tvVideoList takes its id from com.android.kotlinbase.R, while the other two use
      // in.MireVan.headlines.R.
      id = com.android.kotlinbase.R.id.tvVideoList;
      TextView tvVideoList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoList == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new ItemLiveTvRelatedVideosBinding((ConstraintLayout) rootView, rvRelatedVideos,
          tvVideoList, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
