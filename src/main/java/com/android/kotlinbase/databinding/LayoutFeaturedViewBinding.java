/*
 * Binds the featured video layout: a ConstraintLayout root with a list, a title TextView and an
 * image item that has its own nested binding. inflate builds the tree and passes it to bind. bind
 * resolves the image, the list and the title in that order, wrapping the image view in the nested
 * binding before continuing. It returns the binding or throws, naming the first missing id.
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

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFeaturedViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the image item, not the view itself. Callers reach the item's
   * views through it.
   */
  @NonNull
  public final ImageviewCornerCurvedItemWithDurationBinding ivFeaturedFirstVideoImage;

  @NonNull
  public final RecyclerView rvFeatured;

  @NonNull
  public final TextView tvFeaturedFirstVideoTitle;

  private LayoutFeaturedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageviewCornerCurvedItemWithDurationBinding ivFeaturedFirstVideoImage,
      @NonNull RecyclerView rvFeatured, @NonNull TextView tvFeaturedFirstVideoTitle) {
    this.rootView = rootView;
    this.ivFeaturedFirstVideoImage = ivFeaturedFirstVideoImage;
    this.rvFeatured = rvFeatured;
    this.tvFeaturedFirstVideoTitle = tvFeaturedFirstVideoTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.android.kotlinbase.R, while the ids come from
    // in.MireVan.headlines.R. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_featured_view, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.ivFeaturedFirstVideoImage;
      // Found as a plain View because it is only handed on to the nested binding below.
      View ivFeaturedFirstVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturedFirstVideoImage == null) {
        break missingId;
      }
      // Passes the found view to the nested binding class's bind, and keeps the returned binding.
      // Any exception thrown there leaves this method directly rather than through the missingId
      // path.
      ImageviewCornerCurvedItemWithDurationBinding binding_ivFeaturedFirstVideoImage = ImageviewCornerCurvedItemWithDurationBinding.bind(ivFeaturedFirstVideoImage);

      id = R.id.rvFeatured;
      RecyclerView rvFeatured = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFeatured == null) {
        break missingId;
      }

      id = R.id.tvFeaturedFirstVideoTitle;
      // The cast throws ClassCastException if the title's id belongs to a view that is not a
      // TextView.
      TextView tvFeaturedFirstVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedFirstVideoTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, with the nested binding already built.
      return new LayoutFeaturedViewBinding((ConstraintLayout) rootView,
          binding_ivFeaturedFirstVideoImage, rvFeatured, tvFeaturedFirstVideoTitle);
    }
    // id names the first child that was missing, for example rvFeatured's id when the image exists
    // but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
