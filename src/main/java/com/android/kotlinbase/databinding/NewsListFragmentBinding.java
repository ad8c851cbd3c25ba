/*
 * Binds the news list screen: a divider view, a SwipeRefreshLayout, two RecyclerViews, a shimmer
 * placeholder and two included sub-layouts wrapped in their own bindings. inflate builds the tree
 * and passes the root to bind. bind resolves the seven children in a fixed order and, once all are
 * found, creates the binding with each field set once. The first child that is not found stops the
 * lookups and causes a NullPointerException naming its id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class NewsListFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View firstViewLine;

  /**
   * The swipe-to-refresh container; typed as SwipeRefreshLayout, so the view with this id must be
   * that class or bind fails on the cast.
   */
  public final SwipeRefreshLayout mainSwiperefresh;

  /**
   * Binding for the included no-connection layout, created by handing the found include root to
   * NoConnectionBinding.bind.
   */
  public final NoConnectionBinding noConnectionLayout;

  public final ItemProgressBinding progressSessionLanding;

  /**
   * One of two RecyclerViews; rvCategorySessionLanding and rvSessionLanding are separate ids, each
   * looked up and checked on its own.
   */
  public final RecyclerView rvCategorySessionLanding;

  public final RecyclerView rvSessionLanding;

  public final ShimmerFrameLayout sessionLandingShimmer;

  private NewsListFragmentBinding(ConstraintLayout rootView,
      View firstViewLine, SwipeRefreshLayout mainSwiperefresh,
      NoConnectionBinding noConnectionLayout,
      ItemProgressBinding progressSessionLanding,
      RecyclerView rvCategorySessionLanding, RecyclerView rvSessionLanding,
      ShimmerFrameLayout sessionLandingShimmer) {
    this.rootView = rootView;
    this.firstViewLine = firstViewLine;
    this.mainSwiperefresh = mainSwiperefresh;
    this.noConnectionLayout = noConnectionLayout;
    this.progressSessionLanding = progressSessionLanding;
    this.rvCategorySessionLanding = rvCategorySessionLanding;
    this.rvSessionLanding = rvSessionLanding;
    this.sessionLandingShimmer = sessionLandingShimmer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NewsListFragmentBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and false, so the root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static NewsListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs, and attachment happens below only on request.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.news_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsListFragmentBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw; id still holds the
    // value assigned just before that lookup, e.g. main_swiperefresh if the swipe container is
    // absent.
    missingId: {
      id = R.id.firstViewLine;
      View firstViewLine = ViewBindings.findChildViewById(rootView, id);
      if (firstViewLine == null) {
        break missingId;
      }

      id = R.id.main_swiperefresh;
      SwipeRefreshLayout mainSwiperefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainSwiperefresh == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      View noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }
      // The include root is wrapped only after the null check, so NoConnectionBinding.bind never
      // receives null from here.
      NoConnectionBinding binding_noConnectionLayout = NoConnectionBinding.bind(noConnectionLayout);

      id = R.id.progressSessionLanding;
      View progressSessionLanding = ViewBindings.findChildViewById(rootView, id);
      if (progressSessionLanding == null) {
        break missingId;
      }
      // Same wrapping for the progress include, exposing its views through progressSessionLanding.
      ItemProgressBinding binding_progressSessionLanding = ItemProgressBinding.bind(progressSessionLanding);

      id = R.id.rvCategorySessionLanding;
      RecyclerView rvCategorySessionLanding = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategorySessionLanding == null) {
        break missingId;
      }

      id = R.id.rvSessionLanding;
      RecyclerView rvSessionLanding = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSessionLanding == null) {
        break missingId;
      }

      id = R.id.sessionLandingShimmer;
      ShimmerFrameLayout sessionLandingShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sessionLandingShimmer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView must be a ConstraintLayout for this
      // cast.
      return new NewsListFragmentBinding((ConstraintLayout) rootView, firstViewLine,
          mainSwiperefresh, binding_noConnectionLayout, binding_progressSessionLanding,
          rvCategorySessionLanding, rvSessionLanding, sessionLandingShimmer);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
