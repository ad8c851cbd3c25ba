/*
 * Binds the item_video_featured tree: the ConstraintLayout root (exposed again as clFeatured), a
 * nested binding for an included image block, and a title text view. inflate builds the tree and
 * calls bind, which resolves each piece in order and throws naming the first id it cannot find.
 * The included block is located as a plain View and then handed to
 * FeauturedimageviewCornerCurvedItemWithDurationBinding.bind, so that nested bind runs before the
 * title is looked up.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemVideoFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFeatured;

  /**
   * A binding object for the included block rather than a view.
   */
  @NonNull
  public final FeauturedimageviewCornerCurvedItemWithDurationBinding ivFeaturedFirstVideoImage;

  @NonNull
  public final TextView tvFeaturedVideoTitle;

  private ItemVideoFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFeatured,
      @NonNull FeauturedimageviewCornerCurvedItemWithDurationBinding ivFeaturedFirstVideoImage,
      @NonNull TextView tvFeaturedVideoTitle) {
    this.rootView = rootView;
    this.clFeatured = clFeatured;
    this.ivFeaturedFirstVideoImage = ivFeaturedFirstVideoImage;
    this.tvFeaturedVideoTitle = tvFeaturedVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent gives only layout params. Attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_video_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFeaturedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    missingId: {
      ConstraintLayout clFeatured = (ConstraintLayout) rootView;

      id = R.id.ivFeaturedFirstVideoImage;
      // Found as a plain View; its contents are handled by the nested bind call that follows.
      View ivFeaturedFirstVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturedFirstVideoImage == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates out of this method, ahead of the
      // tvFeaturedVideoTitle check.
      FeauturedimageviewCornerCurvedItemWithDurationBinding binding_ivFeaturedFirstVideoImage = FeauturedimageviewCornerCurvedItemWithDurationBinding.bind(ivFeaturedFirstVideoImage);

      id = com.android.kotlinbase.R.id.tvFeaturedVideoTitle;
      TextView tvFeaturedVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedVideoTitle == null) {
        break missingId;
      }

      return new ItemVideoFeaturedBinding((ConstraintLayout) rootView, clFeatured,
          binding_ivFeaturedFirstVideoImage, tvFeaturedVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
