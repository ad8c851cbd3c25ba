/*
 * Binds a featured listing row layout to seven typed fields: one CardView, four ImageViews and two
 * TextViews, all under a ConstraintLayout root. inflate creates the view tree and delegates to
 * bind, and bind can also wrap a root inflated by other means, such as a list adapter. bind
 * resolves each child by ID in declaration order and stops at the first one missing. The instance
 * is immutable once the private constructor has stored the root and the children.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPodcastlistingFeaturedBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPodcastItemLanding;

  @NonNull
  public final ImageView ivPodcastLandingCover;

  @NonNull
  public final ImageView ivPodcastLandingItemThreeDot;

  @NonNull
  public final ImageView ivPodcastPlaystatusLanding;

  @NonNull
  public final ImageView ivPodcastSubscribed;

  @NonNull
  public final TextView tvPodcastLandingTimesince;

  @NonNull
  public final TextView tvPodcastLandingTitle;

  private ItemPodcastlistingFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPodcastItemLanding, @NonNull ImageView ivPodcastLandingCover,
      @NonNull ImageView ivPodcastLandingItemThreeDot,
      @NonNull ImageView ivPodcastPlaystatusLanding, @NonNull ImageView ivPodcastSubscribed,
      @NonNull TextView tvPodcastLandingTimesince, @NonNull TextView tvPodcastLandingTitle) {
    this.rootView = rootView;
    this.cvPodcastItemLanding = cvPodcastItemLanding;
    this.ivPodcastLandingCover = ivPodcastLandingCover;
    this.ivPodcastLandingItemThreeDot = ivPodcastLandingItemThreeDot;
    this.ivPodcastPlaystatusLanding = ivPodcastPlaystatusLanding;
    this.ivPodcastSubscribed = ivPodcastSubscribed;
    this.tvPodcastLandingTimesince = tvPodcastLandingTimesince;
    this.tvPodcastLandingTitle = tvPodcastLandingTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastlistingFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will attach or measure the root themselves. Without a
    // parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastlistingFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root returned is the inflated layout itself rather
    // than the parent. That is the view bind expects.
    View root = inflater.inflate(R.layout.item_podcastlisting_featured, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastlistingFeaturedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on a break, it names the view that failed.
    // Example: if both ivPodcastLandingCover and tvPodcastLandingTitle are absent, only the
    // cover's ID is reported, because its lookup comes first and ends the block.
    missingId: {
      // The first lookup is cvPodcastItemLanding, so a layout missing this card fails before any
      // other child is checked.
      id = R.id.cvPodcastItemLanding;
      CardView cvPodcastItemLanding = ViewBindings.findChildViewById(rootView, id);
      if (cvPodcastItemLanding == null) {
        break missingId;
      }

      id = R.id.ivPodcastLandingCover;
      ImageView ivPodcastLandingCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastLandingCover == null) {
        break missingId;
      }

      id = R.id.ivPodcastLandingItemThreeDot;
      ImageView ivPodcastLandingItemThreeDot = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastLandingItemThreeDot == null) {
        break missingId;
      }

      id = R.id.ivPodcastPlaystatusLanding;
      ImageView ivPodcastPlaystatusLanding = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastPlaystatusLanding == null) {
        break missingId;
      }

      id = R.id.ivPodcastSubscribed;
      ImageView ivPodcastSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastSubscribed == null) {
        break missingId;
      }

      id = R.id.tvPodcastLandingTimesince;
      TextView tvPodcastLandingTimesince = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastLandingTimesince == null) {
        break missingId;
      }

      id = R.id.tvPodcastLandingTitle;
      TextView tvPodcastLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastLandingTitle == null) {
        break missingId;
      }

      // All seven children were found. The root cast requires a ConstraintLayout root, otherwise
      // ClassCastException is thrown before any instance exists.
      return new ItemPodcastlistingFeaturedBinding((ConstraintLayout) rootView, cvPodcastItemLanding,
          ivPodcastLandingCover, ivPodcastLandingItemThreeDot, ivPodcastPlaystatusLanding,
          ivPodcastSubscribed, tvPodcastLandingTimesince, tvPodcastLandingTitle);
    }
    // Resolves the failing int ID to its resource name for the message. The result is a
    // NullPointerException, not a null return, so callers never receive a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
