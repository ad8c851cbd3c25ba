/*
 * Wraps the downloads screen's layout, a ConstraintLayout root with two dividers, a category list,
 * a download list, a toolbar with back arrow, and clear and empty labels, as typed final fields.
 * inflate builds the tree and feeds the root to bind. bind first takes the root itself as
 * downloadlayout, then requires eight children in a fixed order. Only when all eight are found
 * does it call the private constructor, so a returned instance never holds a null child view.
 * Otherwise it throws NullPointerException naming the first id not found.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDownloadBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by bind with the root view cast to ConstraintLayout, so it refers to the same object as
   * rootView.
   */
  @Nullable
  public final ConstraintLayout downloadlayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvdownloadList;

  @NonNull
  public final ImageView tbBackArrow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClear;

  /**
   * Typed as CustomFontTextView. A view of another class under the tvEmpty id makes bind fail with
   * ClassCastException at the assignment, not with the missing-id error.
   */
  @NonNull
  public final CustomFontTextView tvEmpty;

  private ActivityDownloadBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout downloadlayout, @NonNull View lineView, @NonNull View lineView2,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvdownloadList,
      @NonNull ImageView tbBackArrow, @NonNull Toolbar toolbar, @NonNull TextView tvClear,
      @NonNull CustomFontTextView tvEmpty) {
    this.rootView = rootView;
    this.downloadlayout = downloadlayout;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.rvCategory = rvCategory;
    this.rvdownloadList = rvdownloadList;
    this.tbBackArrow = tbBackArrow;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the call returns the new root itself. The caller's
    // flag is applied separately below.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.activity_download, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails before any child is checked.
      ConstraintLayout downloadlayout = (ConstraintLayout) rootView;

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The second divider is required as well; a layout with only lineView stops here.
      id = com.android.kotlinbase.R.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvdownloadList;
      RecyclerView rvdownloadList = ViewBindings.findChildViewById(rootView, id);
      if (rvdownloadList == null) {
        break missingId;
      }

      id = R.id.tbBackArrow;
      ImageView tbBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (tbBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      CustomFontTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. downloadlayout and the cast rootView are the
      // same object.
      return new ActivityDownloadBinding((ConstraintLayout) rootView, downloadlayout, lineView,
          lineView2, rvCategory, rvdownloadList, tbBackArrow, toolbar, tvClear, tvEmpty);
    }
    // id is left at the failed lookup, so the message names exactly that view's resource, for
    // example package:id/rvdownloadList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
