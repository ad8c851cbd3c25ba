/*
 * Gives typed access to a bottom-sheet options layout: five ImageView icons, five ConstraintLayout
 * rows and one TextView under a ConstraintLayout root. inflate builds the layout and forwards its
 * root to bind. bind resolves the eleven ids one after another and stops at the first one it
 * cannot find, reporting it by resource name. The binding is built only when every view exists, so
 * its fields are never null.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBottomSheetOptionsBinding {
  /**
   * The root is kept private and returned by getRoot. The child fields are public and final, so a
   * binding never changes which views it points to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final ImageView ivBottomBookmark;

  @NonNull
  public final ImageView ivBottomCancel;

  @NonNull
  public final ImageView ivBottomComment;

  @NonNull
  public final ImageView ivBottomDownload;

  @NonNull
  public final ImageView ivBottomShare;

  @NonNull
  public final ConstraintLayout layoutBookmark;

  @NonNull
  public final ConstraintLayout layoutCancel;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView tvBottomBookmark;

  /**
   * Called only from bind, after each of the eleven lookups has returned a non-null view.
   */
  private FragmentBottomSheetOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentLayout, @NonNull ImageView ivBottomBookmark,
      @NonNull ImageView ivBottomCancel, @NonNull ImageView ivBottomComment,
      @NonNull ImageView ivBottomDownload, @NonNull ImageView ivBottomShare,
      @NonNull ConstraintLayout layoutBookmark, @NonNull ConstraintLayout layoutCancel,
      @NonNull ConstraintLayout layoutDownload, @NonNull ConstraintLayout shareLayout,
      @NonNull TextView tvBottomBookmark) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.ivBottomBookmark = ivBottomBookmark;
    this.ivBottomCancel = ivBottomCancel;
    this.ivBottomComment = ivBottomComment;
    this.ivBottomDownload = ivBottomDownload;
    this.ivBottomShare = ivBottomShare;
    this.layoutBookmark = layoutBookmark;
    this.layoutCancel = layoutCancel;
    this.layoutDownload = layoutDownload;
    this.shareLayout = shareLayout;
    this.tvBottomBookmark = tvBottomBookmark;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching is done by hand below, so the returned
    // View is always the sheet's own root.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_bottom_sheet_options, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if ivBottomCancel is absent, commentLayout and
    // ivBottomBookmark have already been found, id equals the ivBottomCancel id, and the break
    // skips every later lookup.
    missingId: {
      id = R.id.commentLayout;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.ivBottomBookmark;
      ImageView ivBottomBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBookmark == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ivBottomCancel;
      ImageView ivBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCancel == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ivBottomComment;
      ImageView ivBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomComment == null) {
        break missingId;
      }

      id = R.id.ivBottomDownload;
      ImageView ivBottomDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDownload == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ivBottomShare;
      ImageView ivBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShare == null) {
        break missingId;
      }

      id = R.id.layoutBookmark;
      ConstraintLayout layoutBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookmark == null) {
        break missingId;
      }

      id = R.id.layoutCancel;
      ConstraintLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      ConstraintLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tvBottomBookmark;
      TextView tvBottomBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBookmark == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is of another
      // type.
      return new FragmentBottomSheetOptionsBinding((ConstraintLayout) rootView, commentLayout,
          ivBottomBookmark, ivBottomCancel, ivBottomComment, ivBottomDownload, ivBottomShare,
          layoutBookmark, layoutCancel, layoutDownload, shareLayout, tvBottomBookmark);
    }
    // The message joins the fixed prefix with the resource name of the id that was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
