/*
 * Binds the item_podcast_list layout, whose ConstraintLayout root holds three ImageViews, five
 * TextViews and a divider View. Both inflate overloads create the root and pass it to bind. bind
 * takes the root by cast for clPodcastDetail and looks up the other children by id, one after
 * another in field order. If every lookup succeeds, the private constructor stores them all as
 * final fields. Otherwise bind throws a NullPointerException naming the first id it could not
 * find.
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
 * Every instance comes from bind after all lookups succeed, so all ten public fields are non-null.
 */
public final class ItemPodcastListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clPodcastDetail;

  @NonNull
  public final ImageView ivPodcastImage;

  @NonNull
  public final ImageView ivPodcastPlaystatusListing;

  @NonNull
  public final ImageView ivPodcastThreeDot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPodcastDateListItem;

  @NonNull
  public final TextView tvPodcastDuration;

  @NonNull
  public final TextView tvPodcastPublishTime;

  @NonNull
  public final TextView tvPodcastTitleListItem;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Only stores references; bind has already checked each one before calling this.
   */
  private ItemPodcastListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPodcastDetail, @NonNull ImageView ivPodcastImage,
      @NonNull ImageView ivPodcastPlaystatusListing, @NonNull ImageView ivPodcastThreeDot,
      @NonNull TextView textView, @NonNull TextView tvPodcastDateListItem,
      @NonNull TextView tvPodcastDuration, @NonNull TextView tvPodcastPublishTime,
      @NonNull TextView tvPodcastTitleListItem, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clPodcastDetail = clPodcastDetail;
    this.ivPodcastImage = ivPodcastImage;
    this.ivPodcastPlaystatusListing = ivPodcastPlaystatusListing;
    this.ivPodcastThreeDot = ivPodcastThreeDot;
    this.textView = textView;
    this.tvPodcastDateListItem = tvPodcastDateListItem;
    this.tvPodcastDuration = tvPodcastDuration;
    this.tvPodcastPublishTime = tvPodcastPublishTime;
    this.tvPodcastTitleListItem = tvPodcastTitleListItem;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root is returned, with parent used for layout params;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_podcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A full pass returns inside this block, so the statements after it run only when a lookup has
    // failed.
    missingId: {
      // The root is this field, so it is cast rather than looked up, because a child search skips
      // the root; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clPodcastDetail = (ConstraintLayout) rootView;

      // Checks stop at the first absent view, so when several are missing only the earliest in
      // this order is reported.
      id = R.id.ivPodcastImage;
      ImageView ivPodcastImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastImage == null) {
        break missingId;
      }

      // This id comes from the in.MireVan.headlines R class; the rest use
      // com.android.kotlinbase.R.id. The message still resolves by resource name.
      id = in.MireVan.headlines.R.id.ivPodcastPlaystatusListing;
      ImageView ivPodcastPlaystatusListing = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastPlaystatusListing == null) {
        break missingId;
      }

      id = R.id.ivPodcastThreeDot;
      ImageView ivPodcastThreeDot = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastThreeDot == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvPodcastDateListItem;
      TextView tvPodcastDateListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastDateListItem == null) {
        break missingId;
      }

      id = R.id.tvPodcastDuration;
      TextView tvPodcastDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastDuration == null) {
        break missingId;
      }

      id = R.id.tvPodcastPublishTime;
      TextView tvPodcastPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastPublishTime == null) {
        break missingId;
      }

      id = R.id.tvPodcastTitleListItem;
      TextView tvPodcastTitleListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastTitleListItem == null) {
        break missingId;
      }

      // Example: if every other child is present but this one is absent, the message ends with the
      // package:id/view_divider resource name, even though the field is called viewDivider.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as clPodcastDetail, so getRoot and clPodcastDetail
      // return the same view.
      return new ItemPodcastListBinding((ConstraintLayout) rootView, clPodcastDetail, ivPodcastImage,
          ivPodcastPlaystatusListing, ivPodcastThreeDot, textView, tvPodcastDateListItem,
          tvPodcastDuration, tvPodcastPublishTime, tvPodcastTitleListItem, viewDivider);
    }
    // getResourceName turns the numeric id held from the failed step into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
