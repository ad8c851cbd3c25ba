/*
 * Wraps the category layout, a ConstraintLayout root with a plain divider View and a RecyclerView,
 * in typed fields. inflate builds the tree and passes it to bind. bind resolves both children by
 * id and throws, naming the first one that is absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCategoryViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstViewLine;

  @NonNull
  public final RecyclerView rvCategory;

  private LayoutCategoryViewBinding(@NonNull ConstraintLayout rootView, @NonNull View firstViewLine,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.firstViewLine = firstViewLine;
    this.rvCategory = rvCategory;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes are not turned into layout params. A later
   * plain addView gives it default params instead.
   */
  @NonNull
  public static LayoutCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.android.kotlinbase.R, while bind reads ids from
    // in.MireVan.headlines.R. Those ids must match the views in the inflated layout, or every bind
    // throws.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_category_view, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = in.MireVan.headlines.R.id.firstViewLine;
      // Found as a plain View, so no cast can fail for this one; only its presence is checked.
      View firstViewLine = ViewBindings.findChildViewById(rootView, id);
      if (firstViewLine == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.rvCategory;
      // The cast throws ClassCastException if the view with this id is not a RecyclerView.
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      return new LayoutCategoryViewBinding((ConstraintLayout) rootView, firstViewLine, rvCategory);
    }
    // Reached only after a break, with id naming the missing child. getResourceName itself throws
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
