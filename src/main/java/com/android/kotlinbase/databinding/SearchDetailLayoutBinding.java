/*
 * Binds the search_detail_layout, whose ConstraintLayout root holds a ShimmerFrameLayout, two
 * RecyclerViews and two TextViews. Callers inflate the layout through an inflate overload or pass
 * an existing view to bind. bind resolves each child in field order and constructs the binding
 * only when none is missing. Otherwise it throws a NullPointerException that names the first
 * absent id.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class SearchDetailLayoutBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and non-null; the constructor is private and called only from bind
   * once every lookup succeeded.
   */
  @NonNull
  public final ShimmerFrameLayout detailShimmer;

  @NonNull
  public final RecyclerView rvSearchCategory;

  @NonNull
  public final RecyclerView rvSearchDetails;

  @NonNull
  public final TextView tvListCount;

  @NonNull
  public final TextView tvNoDataFound;

  private SearchDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout detailShimmer, @NonNull RecyclerView rvSearchCategory,
      @NonNull RecyclerView rvSearchDetails, @NonNull TextView tvListCount,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.detailShimmer = detailShimmer;
    this.rvSearchCategory = rvSearchCategory;
    this.rvSearchDetails = rvSearchDetails;
    this.tvListCount = tvListCount;
    this.tvNoDataFound = tvNoDataFound;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind needs, not
    // parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.search_detail_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This first id comes from the imported R class, while the four that follow are read from
      // com.android.kotlinbase.R.
      id = R.id.detailShimmer;
      ShimmerFrameLayout detailShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailShimmer == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.rvSearchCategory;
      RecyclerView rvSearchCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCategory == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.rvSearchDetails;
      RecyclerView rvSearchDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchDetails == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_list_count;
      TextView tvListCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListCount == null) {
        break missingId;
      }

      // Last lookup; if only this view is absent, the error message names tv_no_dataFound.
      id = com.android.kotlinbase.R.id.tv_no_dataFound;
      TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The root is cast only here, so every missing child is reported before a wrong root type
      // would raise ClassCastException.
      return new SearchDetailLayoutBinding((ConstraintLayout) rootView, detailShimmer,
          rvSearchCategory, rvSearchDetails, tvListCount, tvNoDataFound);
    }
    // Converts the failing id into its full resource name. An id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
