/*
 * Gives typed access to the multi-news list screen: a content frame, a divider view, a
 * RecyclerView, a shimmer placeholder and two included sub-layouts that are exposed through their
 * own bindings. inflate builds the view tree and hands its root to bind. bind looks up each child
 * in a fixed order and either returns a fully populated binding or throws naming the first id it
 * could not find. Ids come partly from the imported R class and partly from a fully qualified R
 * class written out on each line.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class MultinewsListFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout contentFrame;

  public final View firstViewLine;

  /**
   * Binding for the included no-connection layout, built from the found include root rather than
   * exposed as a raw view.
   */
  public final NoConnectionBinding noConnectionLayout;

  public final ItemProgressBinding progressSessionLanding;

  public final RecyclerView rvCategorySessionLanding;

  public final ShimmerFrameLayout sessionLandingShimmer;

  private MultinewsListFragmentBinding(ConstraintLayout rootView,
      FrameLayout contentFrame, View firstViewLine,
      NoConnectionBinding noConnectionLayout,
      ItemProgressBinding progressSessionLanding,
      RecyclerView rvCategorySessionLanding,
      ShimmerFrameLayout sessionLandingShimmer) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.firstViewLine = firstViewLine;
    this.noConnectionLayout = noConnectionLayout;
    this.progressSessionLanding = progressSessionLanding;
    this.rvCategorySessionLanding = rvCategorySessionLanding;
    this.sessionLandingShimmer = sessionLandingShimmer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MultinewsListFragmentBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  public static MultinewsListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout itself; the manual addView below gives
    // the same attachment when requested.
    View root = inflater.inflate(R.layout.multinews_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MultinewsListFragmentBinding bind(View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the view that was missing; checks
    // after it never run.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.firstViewLine;
      View firstViewLine = ViewBindings.findChildViewById(rootView, id);
      if (firstViewLine == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.no_connection_layout;
      View noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }
      // The nested bind runs only once the include root is found, and callers then reach its inner
      // views through noConnectionLayout.
      NoConnectionBinding binding_noConnectionLayout = NoConnectionBinding.bind(noConnectionLayout);

      id = in.MireVan.headlines.R.id.progressSessionLanding;
      View progressSessionLanding = ViewBindings.findChildViewById(rootView, id);
      if (progressSessionLanding == null) {
        break missingId;
      }
      // The progress include is wrapped the same way, giving access to its inner views through
      // progressSessionLanding.
      ItemProgressBinding binding_progressSessionLanding = ItemProgressBinding.bind(progressSessionLanding);

      id = in.MireVan.headlines.R.id.rvCategorySessionLanding;
      RecyclerView rvCategorySessionLanding = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategorySessionLanding == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.sessionLandingShimmer;
      ShimmerFrameLayout sessionLandingShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sessionLandingShimmer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new MultinewsListFragmentBinding((ConstraintLayout) rootView, contentFrame,
          firstViewLine, binding_noConnectionLayout, binding_progressSessionLanding,
          rvCategorySessionLanding, sessionLandingShimmer);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
