/*
 * Binds the notification hub list screen: inflate builds fragment_notification_hub, and bind
 * resolves a SwipeRefreshLayout, a RecyclerView and an included layout by id. The include is
 * wrapped in a nested ShimmerLayoutBinding, so callers reach its children through that field. A
 * missing child stops binding with a NullPointerException naming its id.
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

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mainSwiperefresh;

  @NonNull
  public final RecyclerView rcNotificationHub;

  /**
   * A binding over the included layout rather than a plain view.
   */
  @NonNull
  public final ShimmerLayoutBinding shimmerLayout;

  private FragmentNotificationHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout mainSwiperefresh, @NonNull RecyclerView rcNotificationHub,
      @NonNull ShimmerLayoutBinding shimmerLayout) {
    this.rootView = rootView;
    this.mainSwiperefresh = mainSwiperefresh;
    this.rcNotificationHub = rcNotificationHub;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the check below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_notification_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationHubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and leave id on that view; e.g. if rcNotificationHub is
    // missing, id stays R.id.rcNotificationHub and shimmerLayout is never searched.
    missingId: {
      id = R.id.main_swiperefresh;
      SwipeRefreshLayout mainSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainSwiperefresh == null) {
        break missingId;
      }

      id = R.id.rcNotificationHub;
      RecyclerView rcNotificationHub = ViewBindings.findChildViewById(rootView, id);
      if (rcNotificationHub == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Runs only after the include root was found; the nested bind then resolves the views inside
      // it.
      ShimmerLayoutBinding binding_shimmerLayout = ShimmerLayoutBinding.bind(shimmerLayout);

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentNotificationHubBinding((ConstraintLayout) rootView, mainSwiperefresh,
          rcNotificationHub, binding_shimmerLayout);
    }
    // In the rcNotificationHub case this gives a package:type/entry name ending in
    // id/rcNotificationHub for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
