/*
 * Gives typed access to the session details layout: a swipe-refresh container, a list, a shimmer
 * placeholder and two includes held as nested bindings. The inflate methods end in bind, which
 * finds the children in order and wraps the progress and toolbar views in their own bindings. bind
 * then passes everything to the private constructor, and getRoot returns the top-level
 * ConstraintLayout.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySessionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mainSwiperefresh;

  /**
   * Holds the ItemProgressBinding built in bind from the view under progressSessionLanding, not
   * that view itself.
   */
  @NonNull
  public final ItemProgressBinding progressSessionLanding;

  @NonNull
  public final RecyclerView rvSessionLanding;

  @NonNull
  public final ShimmerFrameLayout sessionLandingShimmer;

  @NonNull
  public final LayoutToolbarBinding tbVideo;

  /**
   * Private; only bind calls it, once all five children are resolved.
   */
  private ActivitySessionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout mainSwiperefresh,
      @NonNull ItemProgressBinding progressSessionLanding, @NonNull RecyclerView rvSessionLanding,
      @NonNull ShimmerFrameLayout sessionLandingShimmer, @NonNull LayoutToolbarBinding tbVideo) {
    this.rootView = rootView;
    this.mainSwiperefresh = mainSwiperefresh;
    this.progressSessionLanding = progressSessionLanding;
    this.rvSessionLanding = rvSessionLanding;
    this.sessionLandingShimmer = sessionLandingShimmer;
    this.tbVideo = tbVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.activity_session_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the five children in order and throws on the first absent one. A found view of the wrong
   * type fails its cast with ClassCastException instead.
   */
  @NonNull
  public static ActivitySessionDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.main_swiperefresh;
      SwipeRefreshLayout mainSwiperefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainSwiperefresh == null) {
        break missingId;
      }

      id = R.id.progressSessionLanding;
      View progressSessionLanding = ViewBindings.findChildViewById(rootView, id);
      if (progressSessionLanding == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ItemProgressBinding.bind never gets null here.
      ItemProgressBinding binding_progressSessionLanding = ItemProgressBinding.bind(progressSessionLanding);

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

      // Looked up last and wrapped with LayoutToolbarBinding, the same toolbar binding type and id
      // that the program details binding uses.
      id = R.id.tbVideo;
      View tbVideo = ViewBindings.findChildViewById(rootView, id);
      if (tbVideo == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_tbVideo = LayoutToolbarBinding.bind(tbVideo);

      // The root cast requires a ConstraintLayout; any other root type fails here after every
      // child was found.
      return new ActivitySessionDetailsBinding((ConstraintLayout) rootView, mainSwiperefresh,
          binding_progressSessionLanding, rvSessionLanding, sessionLandingShimmer, binding_tbVideo);
    }
    // A missing tbVideo gives a message ending in id/tbVideo, the resource name of the id left set
    // by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
