/*
 * Gives typed access to a landing screen layout: two RecyclerViews, a SwipeRefreshLayout, a
 * ShimmerFrameLayout placeholder, a plain divider view, and three included blocks, each wrapped in
 * its own binding. inflate loads activity_video_landing and passes its root to bind. bind resolves
 * eight ids in order and returns a holder whose fields never change. It throws on the first id it
 * cannot find, so no field is ever null.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.kotlinbase.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityVideoLandingBinding {
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the included app_update view; its children are reached through
   * AppUpdateBinding, not through this class.
   */
  public final AppUpdateBinding appUpdate;

  public final View firstViewLine;

  public final SwipeRefreshLayout mainSwiperefresh;

  /**
   * Nested binding over the view found at no_connection_layout, created by
   * NoConnectionBinding.bind.
   */
  public final NoConnectionBinding noConnectionLayout;

  /**
   * Nested binding over the included progress block at progressPagerVideoLanding, created by
   * ItemProgressBinding.bind.
   */
  public final ItemProgressBinding progressPagerVideoLanding;

  public final RecyclerView rvCategoryVideoLanding;

  public final RecyclerView rvVideoLanding;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so the layout must declare that class at
   * videoLandingShimmer or the assignment cast in bind fails.
   */
  public final ShimmerFrameLayout videoLandingShimmer;

  private ActivityVideoLandingBinding(ConstraintLayout rootView,
      AppUpdateBinding appUpdate, View firstViewLine,
      SwipeRefreshLayout mainSwiperefresh,
      NoConnectionBinding noConnectionLayout,
      ItemProgressBinding progressPagerVideoLanding,
      RecyclerView rvCategoryVideoLanding, RecyclerView rvVideoLanding,
      ShimmerFrameLayout videoLandingShimmer) {
    this.rootView = rootView;
    this.appUpdate = appUpdate;
    this.firstViewLine = firstViewLine;
    this.mainSwiperefresh = mainSwiperefresh;
    this.noConnectionLayout = noConnectionLayout;
    this.progressPagerVideoLanding = progressPagerVideoLanding;
    this.rvCategoryVideoLanding = rvCategoryVideoLanding;
    this.rvVideoLanding = rvVideoLanding;
    this.videoLandingShimmer = videoLandingShimmer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoLandingBinding inflate(LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  public static ActivityVideoLandingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind gets the layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.activity_video_landing, parent, false);
    // A null parent with attachToParent true makes addView throw before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoLandingBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.app_update;
      View appUpdate = ViewBindings.findChildViewById(rootView, id);
      if (appUpdate == null) {
        break missingId;
      }
      // The nested bind runs before the other ids are looked up, so anything it throws comes ahead
      // of the firstViewLine check.
      AppUpdateBinding binding_appUpdate = AppUpdateBinding.bind(appUpdate);

      // The remaining ids use in.MireVan.headlines.R, while the layout and app_update use
      // com.android.kotlinbase.R. Each constant must match the id in the inflated layout, or the
      // lookup fails.
      id = in.MireVan.headlines.R.id.firstViewLine;
      View firstViewLine = ViewBindings.findChildViewById(rootView, id);
      if (firstViewLine == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.main_swiperefresh;
      // The lookup result is cast to SwipeRefreshLayout at assignment; a different view class at
      // this id throws ClassCastException, not the missing-view message.
      SwipeRefreshLayout mainSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainSwiperefresh == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.no_connection_layout;
      View noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }
      NoConnectionBinding binding_noConnectionLayout = NoConnectionBinding.bind(noConnectionLayout);

      id = in.MireVan.headlines.R.id.progressPagerVideoLanding;
      View progressPagerVideoLanding = ViewBindings.findChildViewById(rootView, id);
      if (progressPagerVideoLanding == null) {
        break missingId;
      }
      // Wraps the included progress view; like the other two nested binds, it runs right after its
      // own lookup succeeds.
      ItemProgressBinding binding_progressPagerVideoLanding = ItemProgressBinding.bind(progressPagerVideoLanding);

      id = in.MireVan.headlines.R.id.rvCategoryVideoLanding;
      RecyclerView rvCategoryVideoLanding = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryVideoLanding == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.rvVideoLanding;
      RecyclerView rvVideoLanding = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoLanding == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.videoLandingShimmer;
      ShimmerFrameLayout videoLandingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (videoLandingShimmer == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException after all eight lookups pass.
      return new ActivityVideoLandingBinding((ConstraintLayout) rootView, binding_appUpdate,
          firstViewLine, mainSwiperefresh, binding_noConnectionLayout,
          binding_progressPagerVideoLanding, rvCategoryVideoLanding, rvVideoLanding,
          videoLandingShimmer);
    }
    // id names the lookup that failed. For example, if rvCategoryVideoLanding is found but
    // rvVideoLanding is not, the message ends in id/rvVideoLanding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
