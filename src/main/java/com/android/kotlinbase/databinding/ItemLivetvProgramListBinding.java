/*
 * Binds the views of a live-TV program list item. inflate builds the view tree from the layout and
 * hands the root to bind. bind looks up three required children by id and wraps them, with the
 * root, in a holder whose fields are final. The lookup stops at the first missing child and throws
 * a NullPointerException naming that id, so a layout edit that drops a child fails at bind time
 * rather than on later field access.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.customLibrary.carouselrecyclerview.CarouselRecyclerview;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLivetvProgramListBinding {
  private final ConstraintLayout rootView;

  public final CarouselRecyclerview rvProgramList;

  public final TextView tvProgramList;

  public final View viewUnderline;

  private ItemLivetvProgramListBinding(ConstraintLayout rootView,
      CarouselRecyclerview rvProgramList, TextView tvProgramList, View viewUnderline) {
    this.rootView = rootView;
    this.rvProgramList = rvProgramList;
    this.tvProgramList = tvProgramList;
    this.viewUnderline = viewUnderline;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLivetvProgramListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLivetvProgramListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_livetv_program_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLivetvProgramListBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the error below names the first missing view in lookup order.
    missingId: {
      id = R.id.rvProgramList;
      CarouselRecyclerview rvProgramList = ViewBindings.findChildViewById(rootView, R.id.rvProgramList);
      if (rvProgramList == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tvProgramList;
      TextView tvProgramList = ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.tvProgramList);
      if (tvProgramList == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, R.id.viewUnderline);
      if (viewUnderline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemLivetvProgramListBinding((ConstraintLayout) rootView, rvProgramList,
          tvProgramList, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
