/*
 * Binds the subscribed_item layout: a ConstraintLayout root with one ImageView and two TextViews,
 * all required. inflate builds the tree without attaching it, optionally adds it to the parent,
 * and hands the root to bind. bind then finds the three children in order and either builds the
 * binding or throws a NullPointerException naming the first missing id.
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

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class SubscribedItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPodcastSubscribed;

  @NonNull
  public final TextView tvPodcastSubscribedTitle;

  @NonNull
  public final TextView tvPodcastUnsubscribe;

  private SubscribedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPodcastSubscribed, @NonNull TextView tvPodcastSubscribedTitle,
      @NonNull TextView tvPodcastUnsubscribe) {
    this.rootView = rootView;
    this.ivPodcastSubscribed = ivPodcastSubscribed;
    this.tvPodcastSubscribedTitle = tvPodcastSubscribedTitle;
    this.tvPodcastUnsubscribe = tvPodcastUnsubscribe;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than parent; parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.subscribed_item, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribedItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivPodcastSubscribed, tvPodcastSubscribedTitle, tvPodcastUnsubscribe. If the title
    // and unsubscribe views are both missing, the title's id is the one reported.
    missingId: {
      id = R.id.ivPodcastSubscribed;
      ImageView ivPodcastSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastSubscribed == null) {
        break missingId;
      }

      id = R.id.tvPodcastSubscribedTitle;
      TextView tvPodcastSubscribedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastSubscribedTitle == null) {
        break missingId;
      }

      id = R.id.tvPodcastUnsubscribe;
      TextView tvPodcastUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastUnsubscribe == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new SubscribedItemBinding((ConstraintLayout) rootView, ivPodcastSubscribed,
          tvPodcastSubscribedTitle, tvPodcastUnsubscribe);
    }
    // Reached only after a failed lookup; id is converted to its resource name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
