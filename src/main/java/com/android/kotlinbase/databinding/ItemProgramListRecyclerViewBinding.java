/*
 * Binds a single-image item layout whose root is a ConstraintLayout holding one ImageView. Because
 * there is only one child, bind checks that lookup inline and needs no labelled block. A
 * successful bind always yields a non-null ivProgramList.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProgramListRecyclerViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProgramList;

  private ItemProgramListRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProgramList) {
    this.rootView = rootView;
    this.ivProgramList = ivProgramList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true the code adds root itself, which
    // requires a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_program_list_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramListRecyclerViewBinding bind(@NonNull View rootView) {
    // Searches the root's hierarchy for the image by ID. A null result means the layout passed in
    // lacks this view.
    ImageView ivProgramList = ViewBindings.findChildViewById(rootView, R.id.ivProgramList);
    if (ivProgramList == null) {
      // Converts the same ID to its resource name so the thrown message names the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.ivProgramList);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root view to be a ConstraintLayout, otherwise ClassCastException is
    // thrown.
    return new ItemProgramListRecyclerViewBinding((ConstraintLayout) rootView, ivProgramList);
  }
}
