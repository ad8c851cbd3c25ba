/*
 * Wraps a small row layout that has one ImageView and one TextView under a ConstraintLayout root.
 * inflate builds the tree and hands the root to bind, which finds both children by ID, checking
 * the image first, and either constructs the binding or throws naming the absent view.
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

public final class ItemPodcastsubsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPodcastsubCover;

  @NonNull
  public final TextView tvPodcastsubTitle;

  private ItemPodcastsubsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPodcastsubCover, @NonNull TextView tvPodcastsubTitle) {
    this.rootView = rootView;
    this.ivPodcastsubCover = ivPodcastsubCover;
    this.tvPodcastsubTitle = tvPodcastsubTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastsubsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller owns placing the root and giving it
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastsubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the inflated layout root that
    // bind can cast.
    View root = inflater.inflate(R.layout.item_podcastsubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastsubsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the not-found ID in id to the error path below. A full pass
    // returns inside the block.
    missingId: {
      id = R.id.ivPodcastsubCover;
      ImageView ivPodcastsubCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastsubCover == null) {
        break missingId;
      }

      id = R.id.tvPodcastsubTitle;
      TextView tvPodcastsubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastsubTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemPodcastsubsBinding((ConstraintLayout) rootView, ivPodcastsubCover,
          tvPodcastsubTitle);
    }
    // Reached only by a break. The message carries the child's resource name, which
    // getResourceName derives from the int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
