/*
 * Binds an item layout whose ConstraintLayout root holds four images, a wrap-content recycler view
 * for parties and two custom-font texts. bind goes through the seven ids in field order and stops
 * at the first one not found, throwing a NullPointerException that names it. Otherwise it passes
 * all seven views to the private constructor. Both inflate overloads end in bind, so the same
 * check applies whether the layout is freshly inflated or was already present.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.android.kotlinbase.customize.WrapContentRecyclerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEpElectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blurIv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView loaderImg;

  @NonNull
  public final ImageView middleLine;

  /**
   * Only the view is exposed. The binding sets no adapter or layout manager, so the caller has to
   * configure the list.
   */
  @NonNull
  public final WrapContentRecyclerView rvParties;

  @NonNull
  public final CustomFontTextView toWinTv;

  @NonNull
  public final CustomFontTextView tvAgencyName;

  private ItemEpElectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blurIv,
      @NonNull ImageView image, @NonNull ImageView loaderImg, @NonNull ImageView middleLine,
      @NonNull WrapContentRecyclerView rvParties, @NonNull CustomFontTextView toWinTv,
      @NonNull CustomFontTextView tvAgencyName) {
    this.rootView = rootView;
    this.blurIv = blurIv;
    this.image = image;
    this.loaderImg = loaderImg;
    this.middleLine = middleLine;
    this.rvParties = rvParties;
    this.toWinTv = toWinTv;
    this.tvAgencyName = tvAgencyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpElectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpElectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this item's root while a given parent still
    // provides layout params. attachToParent then adds the view by hand, and that needs a non-null
    // parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_ep_election, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpElectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order of lookups matters only for the error. If blur_iv is present and image is missing,
    // the block stops at image with id holding its id, and loaderImg and the views after it go
    // unchecked.
    missingId: {
      id = R.id.blur_iv;
      ImageView blurIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (blurIv == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loaderImg;
      ImageView loaderImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loaderImg == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.middle_line;
      ImageView middleLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.rv_parties;
      WrapContentRecyclerView rvParties = (WrapContentRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvParties == null) {
        break missingId;
      }

      id = R.id.to_win_tv;
      CustomFontTextView toWinTv = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (toWinTv == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_agency_name;
      CustomFontTextView tvAgencyName = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast expects a ConstraintLayout.
      return new ItemEpElectionBinding((ConstraintLayout) rootView, blurIv, image, loaderImg,
          middleLine, rvParties, toWinTv, tvAgencyName);
    }
    // The message gives the resource name of the first view not found, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
