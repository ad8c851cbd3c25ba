/*
 * Wraps the bookmark screen's layout so callers reach its toolbar, back arrow, clear and empty
 * labels, divider and two lists through typed final fields instead of repeated lookups. A caller
 * either inflates the layout, which then hands the new root to bind, or passes an existing root
 * straight to bind. bind checks every required child before the private constructor runs, so each
 * view field of a returned instance is non-null. An incomplete layout fails at once with the name
 * of the first missing id.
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

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBookMarkBinding {
  /**
   * The layout root. It is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets this to the root view itself, so it is the same ConstraintLayout object as rootView
   * and is never null when built by bind, despite the Nullable mark.
   */
  @Nullable
  public final ConstraintLayout bookmarklayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rvBookMarkList;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final ImageView tbBackArrow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEmpty;

  private ActivityBookMarkBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout bookmarklayout, @NonNull View lineView,
      @NonNull RecyclerView rvBookMarkList, @NonNull RecyclerView rvCategory,
      @NonNull ImageView tbBackArrow, @NonNull Toolbar toolbar, @NonNull TextView tvClear,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.bookmarklayout = bookmarklayout;
    this.lineView = lineView;
    this.rvBookMarkList = rvBookMarkList;
    this.rvCategory = rvCategory;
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
  public static ActivityBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the inflated root rather than parent, and
    // bind needs that root. parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.activity_book_mark, parent, false);
    // Attaching happens by hand after inflation. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookMarkBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException rather than a missing-id error.
      ConstraintLayout bookmarklayout = (ConstraintLayout) rootView;

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rvBookMarkList;
      RecyclerView rvBookMarkList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookMarkList == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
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
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityBookMarkBinding((ConstraintLayout) rootView, bookmarklayout, lineView,
          rvBookMarkList, rvCategory, tbBackArrow, toolbar, tvClear, tvEmpty);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // a layout without tvEmpty yields its full resource name, such as package:id/tvEmpty, in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
