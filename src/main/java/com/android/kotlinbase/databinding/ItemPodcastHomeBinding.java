/*
 * Binds the item_podcast_home layout and exposes its ConstraintLayout root, two ImageViews and a
 * TextView as final fields. inflate builds the view and calls bind, which takes the root by cast
 * and then looks up the three children by id in field order. The first child it cannot find ends
 * binding with a NullPointerException naming that resource, so a returned binding always has all
 * four fields set.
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

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind, since the constructor is private.
 */
public final class ItemPodcastHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemBase;

  @NonNull
  public final ImageView ivHeadphone;

  @NonNull
  public final ImageView ivPodcastThumb;

  @NonNull
  public final TextView tvTitle;

  private ItemPodcastHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBase, @NonNull ImageView ivHeadphone,
      @NonNull ImageView ivPodcastThumb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemBase = itemBase;
    this.ivHeadphone = ivHeadphone;
    this.ivPodcastThumb = ivPodcastThumb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the unattached item root, and attaching it afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_podcast_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // itemBase is the root itself, so a cast replaces the lookup; a child search would never
      // match the root. A root of another type throws ClassCastException here.
      ConstraintLayout itemBase = (ConstraintLayout) rootView;

      // Checks run in field order, so when several children are absent the message names
      // iv_headphone first.
      id = R.id.iv_headphone;
      ImageView ivHeadphone = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadphone == null) {
        break missingId;
      }

      id = R.id.ivPodcastThumb;
      ImageView ivPodcastThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastThumb == null) {
        break missingId;
      }

      // tv_title is resolved from the in.MireVan.headlines R class, unlike the other ids here.
      id = in.MireVan.headlines.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemBase, so getRoot and itemBase return the
      // same view.
      return new ItemPodcastHomeBinding((ConstraintLayout) rootView, itemBase, ivHeadphone,
          ivPodcastThumb, tvTitle);
    }
    // Example: if only tv_title is absent, id still holds that id here, and the message ends with
    // the package:id/tv_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
