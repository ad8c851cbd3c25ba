/*
 * Holds typed references to the component_photo_landing_item layout: a root ConstraintLayout with
 * a RecyclerView, an InstaDotView, a HeaderUnderlineComponent and a TextView. The inflate
 * overloads build the tree and go through bind, which resolves the four children by id in order
 * and throws on the first missing one.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView;
import com.android.kotlinbase.uicomponents.HeaderUnderlineComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentPhotoLandingItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id rv_horizontal_list, which differs in spelling from this field's name.
   */
  @NonNull
  public final RecyclerView rvHorizontalList;

  @NonNull
  public final InstaDotView tbViewPagerTab;

  @NonNull
  public final HeaderUnderlineComponent topHeader;

  @NonNull
  public final TextView tvMore;

  /**
   * Private; reached only from bind once all four children have been found.
   */
  private ComponentPhotoLandingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHorizontalList, @NonNull InstaDotView tbViewPagerTab,
      @NonNull HeaderUnderlineComponent topHeader, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvHorizontalList = rvHorizontalList;
    this.tbViewPagerTab = tbViewPagerTab;
    this.topHeader = topHeader;
    this.tvMore = tvMore;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static ComponentPhotoLandingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPhotoLandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root. When attachToParent is
    // true, the addView below attaches it and needs a non-null parent; otherwise it throws
    // NullPointerException.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.component_photo_landing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPhotoLandingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // If this view is absent, the message carries the entry rv_horizontal_list, not
      // rvHorizontalList, and the three later lookups are skipped.
      id = R.id.rv_horizontal_list;
      RecyclerView rvHorizontalList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalList == null) {
        break missingId;
      }

      id = R.id.tbViewPagerTab;
      InstaDotView tbViewPagerTab = (InstaDotView) ViewBindings.findChildViewById(rootView, id);
      if (tbViewPagerTab == null) {
        break missingId;
      }

      id = R.id.topHeader;
      HeaderUnderlineComponent topHeader =
          (HeaderUnderlineComponent) ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast of rootView comes last, so a root of the wrong type surfaces as
      // ClassCastException only when every child was found.
      return new ComponentPhotoLandingItemBinding((ConstraintLayout) rootView, rvHorizontalList,
          tbViewPagerTab, topHeader, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
