/*
 * Binds the featured podcast layout, a ConstraintLayout root holding a dot indicator and a
 * RecyclerView. inflate builds the tree, and bind resolves both children by id, returning the
 * binding or throwing with the missing view's name. The two views are exposed as final fields for
 * callers to wire up.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFeaturedPodcastViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InstaDotView dotsView;

  @NonNull
  public final RecyclerView rvFeaturedPodcast;

  /**
   * Private, so instances come only through bind with both views already checked.
   */
  private LayoutFeaturedPodcastViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull InstaDotView dotsView, @NonNull RecyclerView rvFeaturedPodcast) {
    this.rootView = rootView;
    this.dotsView = dotsView;
    this.rvFeaturedPodcast = rvFeaturedPodcast;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedPodcastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedPodcastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.android.kotlinbase.R, while the ids come from
    // in.MireVan.headlines.R, and they must match. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_featured_podcast_view, parent, false);
    // With attachToParent true, the inflated root is added to the end of the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedPodcastViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // The dot indicator is checked first, so when both views are missing the message names
      // dotsView.
      id = R.id.dotsView;
      InstaDotView dotsView = (InstaDotView) ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = R.id.rvFeaturedPodcast;
      // The cast throws ClassCastException if this id belongs to a view that is not a
      // RecyclerView.
      RecyclerView rvFeaturedPodcast = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedPodcast == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new LayoutFeaturedPodcastViewBinding((ConstraintLayout) rootView, dotsView,
          rvFeaturedPodcast);
    }
    // id is one of the two child ids, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
