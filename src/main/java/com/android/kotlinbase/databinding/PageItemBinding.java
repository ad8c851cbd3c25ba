/*
 * Holds typed references to the views of the page_item layout: two ImageViews, a FrameLayout and
 * the root ConstraintLayout. The inflate overloads inflate the layout and pass the result to bind.
 * bind looks up the three children in order and throws on the first one that is missing.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class PageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView previewImage;

  /**
   * The same object as the private rootView and as getRoot(), exposed again as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  private PageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView playPause,
      @NonNull FrameLayout playerContainer, @NonNull ImageView previewImage,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.playPause = playPause;
    this.playerContainer = playerContainer;
    this.previewImage = previewImage;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params from the XML are not applied and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.page_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the order play_pause, player_container, preview_image; if several are
    // missing, only the first one is reported.
    missingId: {
      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, R.id.play_pause);
      if (playPause == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.player_container);
      if (playerContainer == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.preview_image);
      if (previewImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it never counts as a missing view; a root of
      // another type throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PageItemBinding((ConstraintLayout) rootView, playPause, playerContainer,
          previewImage, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
