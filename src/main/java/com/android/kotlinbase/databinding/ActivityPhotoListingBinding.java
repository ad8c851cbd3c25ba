/*
 * Gives typed access to the views of the photo listing layout, so callers need no lookups of their
 * own. Both inflate methods end in bind, and so does a caller that already holds an inflated root.
 * bind finds every required child by id and wraps the nested progress view in its own binding. It
 * then hands everything to the private constructor. Each field is final and set once, and getRoot
 * returns the top-level ConstraintLayout that every other view sits under.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPhotoListingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which meets the ViewBinding contract with the
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstViewLine;

  @NonNull
  public final ImageView imgRetry;

  @NonNull
  public final LinearLayout llNoconnection;

  @NonNull
  public final RelativeLayout noConnectionLayout;

  /**
   * Holds a binding rather than a raw View: bind wraps the view found under this id with
   * ItemProgressBinding.bind, so its inner views are reached through that object.
   */
  @NonNull
  public final ItemProgressBinding progressPagerVideoLanding;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final RecyclerView rvCategoryPhotoListing;

  @NonNull
  public final RecyclerView rvPhotoListing;

  @NonNull
  public final ImageView tbBackArrow;

  @NonNull
  public final ImageView tbBookMarkIcon;

  @NonNull
  public final ImageView tbCommentIcon;

  @NonNull
  public final ImageView tbShareIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarText;

  @NonNull
  public final ConstraintLayout toolbars;

  @NonNull
  public final CustomFontTextView tvBtnText;

  @NonNull
  public final CustomFontTextView tvError;

  /**
   * Private, so an instance can only come from bind once every lookup has succeeded; it stores
   * each argument as given.
   */
  private ActivityPhotoListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstViewLine, @NonNull ImageView imgRetry, @NonNull LinearLayout llNoconnection,
      @NonNull RelativeLayout noConnectionLayout,
      @NonNull ItemProgressBinding progressPagerVideoLanding, @NonNull RelativeLayout rlRetry,
      @NonNull RecyclerView rvCategoryPhotoListing, @NonNull RecyclerView rvPhotoListing,
      @NonNull ImageView tbBackArrow, @NonNull ImageView tbBookMarkIcon,
      @NonNull ImageView tbCommentIcon, @NonNull ImageView tbShareIcon, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView toolbarText, @NonNull ConstraintLayout toolbars,
      @NonNull CustomFontTextView tvBtnText, @NonNull CustomFontTextView tvError) {
    this.rootView = rootView;
    this.firstViewLine = firstViewLine;
    this.imgRetry = imgRetry;
    this.llNoconnection = llNoconnection;
    this.noConnectionLayout = noConnectionLayout;
    this.progressPagerVideoLanding = progressPagerVideoLanding;
    this.rlRetry = rlRetry;
    this.rvCategoryPhotoListing = rvCategoryPhotoListing;
    this.rvPhotoListing = rvPhotoListing;
    this.tbBackArrow = tbBackArrow;
    this.tbBookMarkIcon = tbBookMarkIcon;
    this.tbCommentIcon = tbCommentIcon;
    this.tbShareIcon = tbShareIcon;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.toolbars = toolbars;
    this.tvBtnText = tvBtnText;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built from it.
    // Attaching is always false here and is left to the addView below, so the root is added at
    // most once.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.activity_photo_listing, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one that is absent. When several
   * are absent, only the earliest in this sequence is reported. A view that is found under its id
   * but has another type fails at its cast with ClassCastException instead.
   */
  @NonNull
  public static ActivityPhotoListingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The success path returns from inside the block, so the code after it runs only after a break
    // for a missing view.
    missingId: {
      id = R.id.firstViewLine;
      View firstViewLine = ViewBindings.findChildViewById(rootView, id);
      if (firstViewLine == null) {
        break missingId;
      }

      id = R.id.img_retry;
      ImageView imgRetry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      // This id and tv_btn_text come from com.android.kotlinbase.R, while the other ids use the
      // imported R class. Each lookup succeeds only if that value matches an id in the inflated
      // layout.
      id = com.android.kotlinbase.R.id.ll_noconnection;
      LinearLayout llNoconnection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoconnection == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      RelativeLayout noConnectionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.progressPagerVideoLanding;
      View progressPagerVideoLanding = ViewBindings.findChildViewById(rootView, id);
      if (progressPagerVideoLanding == null) {
        break missingId;
      }
      // The wrap runs only after the null check, so ItemProgressBinding.bind always gets the found
      // view; any checks inside that view are its own.
      ItemProgressBinding binding_progressPagerVideoLanding = ItemProgressBinding.bind(progressPagerVideoLanding);

      id = R.id.rl_retry;
      RelativeLayout rlRetry = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRetry == null) {
        break missingId;
      }

      id = R.id.rvCategoryPhotoListing;
      RecyclerView rvCategoryPhotoListing = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryPhotoListing == null) {
        break missingId;
      }

      id = R.id.rvPhotoListing;
      RecyclerView rvPhotoListing = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoListing == null) {
        break missingId;
      }

      id = R.id.tbBackArrow;
      ImageView tbBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbBackArrow == null) {
        break missingId;
      }

      id = R.id.tbBookMarkIcon;
      ImageView tbBookMarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbBookMarkIcon == null) {
        break missingId;
      }

      id = R.id.tbCommentIcon;
      ImageView tbCommentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbCommentIcon == null) {
        break missingId;
      }

      id = R.id.tbShareIcon;
      ImageView tbShareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbShareIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      CustomFontTextView toolbarText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.toolbars;
      ConstraintLayout toolbars = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_btn_text;
      CustomFontTextView tvBtnText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      CustomFontTextView tvError = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Casting the root means a root of another type fails here even when every child was found.
      return new ActivityPhotoListingBinding((ConstraintLayout) rootView, firstViewLine, imgRetry,
          llNoconnection, noConnectionLayout, binding_progressPagerVideoLanding, rlRetry,
          rvCategoryPhotoListing, rvPhotoListing, tbBackArrow, tbBookMarkIcon, tbCommentIcon,
          tbShareIcon, toolbar, toolbarText, toolbars, tvBtnText, tvError);
    }
    // getResourceName gives the id's package:type/entry form, so a missing tv_error produces a
    // message ending in id/tv_error rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
