/*
 * Binds the notification hub screen: a swipe-to-refresh container, the list of hub notifications
 * and an included shimmer placeholder. inflate builds the tree without attaching, optionally adds
 * it to the parent, then calls bind. bind resolves the three children by id and throws, naming the
 * first one missing. The included placeholder is returned as its own ShimmerLayoutBinding rather
 * than as a raw view.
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

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHubNotificationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mainSwiperefresh;

  @NonNull
  public final RecyclerView rcNotificationHub;

  @NonNull
  public final ShimmerLayoutBinding shimmerLayout;

  private FragmentHubNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout mainSwiperefresh, @NonNull RecyclerView rcNotificationHub,
      @NonNull ShimmerLayoutBinding shimmerLayout) {
    this.rootView = rootView;
    this.mainSwiperefresh = mainSwiperefresh;
    this.rcNotificationHub = rcNotificationHub;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_hub_notification, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_swiperefresh;
      SwipeRefreshLayout mainSwiperefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainSwiperefresh == null) {
        break missingId;
      }

      id = R.id.rcNotificationHub;
      RecyclerView rcNotificationHub = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcNotificationHub == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // Looked up as a plain View because it is an included layout; the next line wraps it in its
      // own binding.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The include's own views are resolved by ShimmerLayoutBinding.bind, only after all three
      // ids here have been found.
      ShimmerLayoutBinding binding_shimmerLayout = ShimmerLayoutBinding.bind(shimmerLayout);

      return new FragmentHubNotificationBinding((ConstraintLayout) rootView, mainSwiperefresh,
          rcNotificationHub, binding_shimmerLayout);
    }
    // Reached only through a break above, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
