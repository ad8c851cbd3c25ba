/*
 * Binds the notification list screen: inflate builds fragment_my_notification, and bind fetches a
 * ShimmerFrameLayout, a TextView and a RecyclerView by id and stores them in final fields. A
 * missing child aborts with a NullPointerException naming its id, so an instance always holds all
 * three views.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMyNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout detailShimmer;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView rvNotificationList;

  private FragmentMyNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout detailShimmer, @NonNull TextView noData,
      @NonNull RecyclerView rvNotificationList) {
    this.rootView = rootView;
    this.detailShimmer = detailShimmer;
    this.noData = noData;
    this.rvNotificationList = rvNotificationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.android.kotlinbase.R, while the view ids in bind use the
    // imported R class. The parent only supplies layout params, and attaching happens below only
    // when asked for.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_my_notification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The three lookups run in order; if detailShimmer is found but noData is not, id stays
    // R.id.noData and rvNotificationList is never searched.
    missingId: {
      id = R.id.detailShimmer;
      ShimmerFrameLayout detailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (detailShimmer == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rvNotificationList;
      RecyclerView rvNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMyNotificationBinding((ConstraintLayout) rootView, detailShimmer, noData,
          rvNotificationList);
    }
    // The leftover id becomes a package:type/entry name, so the noData case gives a message ending
    // in id/noData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
