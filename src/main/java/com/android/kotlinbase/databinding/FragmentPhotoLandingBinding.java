/*
 * Gives typed access to the child views of the fragment_photo_landing layout, so callers avoid
 * repeated lookups by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and wraps the two children that carry layouts of their own
 * in NoConnectionBinding and ItemProgressBinding. It then hands everything to the private
 * constructor. If any child is missing, bind throws, so a caller never receives a partly filled
 * binding. getRoot() returns the ConstraintLayout that holds the whole tree.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.photolanding.CustomSwipeToRefresh;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, so every public field is set once and is non-null when
 * a caller holds one.
 */
public final class FragmentPhotoLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstViewLine;

  @NonNull
  public final CustomSwipeToRefresh mainSwiperefresh;

  /**
   * Holds the nested binding rather than the view itself; its root view is reached through that
   * binding's own getRoot().
   */
  @NonNull
  public final NoConnectionBinding noConnectionLayout;

  @NonNull
  public final ShimmerFrameLayout photoLandingShimmer;

  /**
   * Also a nested binding, built from the child view found under the progressPagerVideoLanding id.
   */
  @NonNull
  public final ItemProgressBinding progressPagerVideoLanding;

  @NonNull
  public final RecyclerView rvCategoryPhotoLanding;

  @NonNull
  public final RecyclerView rvPhotoLanding;

  @NonNull
  public final View viewLine;

  private FragmentPhotoLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstViewLine, @NonNull CustomSwipeToRefresh mainSwiperefresh,
      @NonNull NoConnectionBinding noConnectionLayout,
      @NonNull ShimmerFrameLayout photoLandingShimmer,
      @NonNull ItemProgressBinding progressPagerVideoLanding,
      @NonNull RecyclerView rvCategoryPhotoLanding, @NonNull RecyclerView rvPhotoLanding,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.firstViewLine = firstViewLine;
    this.mainSwiperefresh = mainSwiperefresh;
    this.noConnectionLayout = noConnectionLayout;
    this.photoLandingShimmer = photoLandingShimmer;
    this.progressPagerVideoLanding = progressPagerVideoLanding;
    this.rvCategoryPhotoLanding = rvCategoryPhotoLanding;
    this.rvPhotoLanding = rvPhotoLanding;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only so the root gets matching layout params. Attaching is left to
    // addView below, so bind always receives the detached root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_photo_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoLandingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and is reported by its resource name.
    int id;
    // The id variable always holds the id of the lookup in progress. If, for example, the first
    // six lookups succeed and rvPhotoLanding is not found, id still equals R.id.rvPhotoLanding
    // when the break lands below the block.
    missingId: {
      id = R.id.firstViewLine;
      View firstViewLine = ViewBindings.findChildViewById(rootView, id);
      if (firstViewLine == null) {
        break missingId;
      }

      id = R.id.main_swiperefresh;
      CustomSwipeToRefresh mainSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainSwiperefresh == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      View noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }
      // The included view is wrapped at once, before the lookups that follow, so the nested
      // binding is complete by the time the constructor runs.
      NoConnectionBinding binding_noConnectionLayout = NoConnectionBinding.bind(noConnectionLayout);

      id = R.id.photo_landing_shimmer;
      ShimmerFrameLayout photoLandingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (photoLandingShimmer == null) {
        break missingId;
      }

      id = R.id.progressPagerVideoLanding;
      View progressPagerVideoLanding = ViewBindings.findChildViewById(rootView, id);
      if (progressPagerVideoLanding == null) {
        break missingId;
      }
      ItemProgressBinding binding_progressPagerVideoLanding = ItemProgressBinding.bind(progressPagerVideoLanding);

      id = R.id.rvCategoryPhotoLanding;
      RecyclerView rvCategoryPhotoLanding = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryPhotoLanding == null) {
        break missingId;
      }

      id = R.id.rvPhotoLanding;
      RecyclerView rvPhotoLanding = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoLanding == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new FragmentPhotoLandingBinding((ConstraintLayout) rootView, firstViewLine,
          mainSwiperefresh, binding_noConnectionLayout, photoLandingShimmer,
          binding_progressPagerVideoLanding, rvCategoryPhotoLanding, rvPhotoLanding, viewLine);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the message
    // names the exact missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
