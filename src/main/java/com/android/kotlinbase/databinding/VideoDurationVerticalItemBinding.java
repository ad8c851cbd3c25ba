/*
 * Binds the vertical video duration item layout: a ConstraintLayout root with a required ImageView
 * and a required TextView, looked up by id in that order. inflate creates the tree without
 * attaching it through the inflater, adds it to the parent by hand if asked, and hands the root to
 * bind. bind returns the holder, or throws a NullPointerException naming the first id whose lookup
 * failed.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class VideoDurationVerticalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDuration;

  private VideoDurationVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDurationVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDurationVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind needs. The parent only lends
    // its layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.video_duration_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDurationVerticalItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      // When both views are absent, the message names imageView, because the block is left at the
      // first failed lookup.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Every lookup succeeded here. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      return new VideoDurationVerticalItemBinding((ConstraintLayout) rootView, imageView, tvDuration);
    }
    // Reached only by a break, so id holds the id that was just looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
