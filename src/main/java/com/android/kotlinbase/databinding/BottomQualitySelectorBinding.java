/*
 * Holds typed references to the three children of the bottom_quality_selector layout, a
 * RecyclerView and two text views, under a ConstraintLayout root. inflate passes the inflated root
 * to bind, which looks up all three ids in order and throws at the first absent one, so a returned
 * binding has no null view field.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class BottomQualitySelectorBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rcBitrateList;

  public final TextView tvUnsubscribeNo;

  public final TextView tvUnsubscribeYes;

  private BottomQualitySelectorBinding(ConstraintLayout rootView, RecyclerView rcBitrateList,
      TextView tvUnsubscribeNo, TextView tvUnsubscribeYes) {
    this.rootView = rootView;
    this.rcBitrateList = rcBitrateList;
    this.tvUnsubscribeNo = tvUnsubscribeNo;
    this.tvUnsubscribeYes = tvUnsubscribeYes;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static BottomQualitySelectorBinding bind(View rootView) {
    // The id is recorded before each lookup so the error can name the missing view.
    int id;
    // Example: if tvUnsubscribeNo is missing, rcBitrateList is found first. id keeps
    // tvUnsubscribeNo's value at the break, and the message below names it.
    missingId: {
      id = R.id.rcBitrateList;
      RecyclerView rcBitrateList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcBitrateList);
      if (rcBitrateList == null) {
        break missingId;
      }

      id = R.id.tvUnsubscribeNo;
      TextView tvUnsubscribeNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUnsubscribeNo);
      if (tvUnsubscribeNo == null) {
        break missingId;
      }

      id = R.id.tvUnsubscribeYes;
      TextView tvUnsubscribeYes = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUnsubscribeYes);
      if (tvUnsubscribeYes == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // all three children exist.
      return new BottomQualitySelectorBinding((ConstraintLayout) rootView, rcBitrateList,
          tvUnsubscribeNo, tvUnsubscribeYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomQualitySelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that the layout root, not parent, reaches bind. attachToParent
   * true needs a non-null parent for addView.
   */
  public static BottomQualitySelectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.bottom_quality_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
