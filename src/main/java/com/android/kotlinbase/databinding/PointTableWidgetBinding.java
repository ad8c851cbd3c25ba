/*
 * Wraps the point-table widget layout in a holder with one typed field per child view. Both
 * inflate overloads load the layout without attaching it, optionally add it to the parent, and
 * pass the root to bind. Because the constructor is private, bind is the only path to an instance.
 * bind either finds all thirteen children and returns a complete holder, or throws at the first
 * one that is absent. Every field is final and set once, and the holder keeps no other state.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so each public field refers to a view that was found under the
 * same root.
 */
public final class PointTableWidgetBinding {
  /**
   * This field is private and reached through getRoot. bind casts the inflated root to this type,
   * so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPointTable;

  @NonNull
  public final CustomFontTextView tvGroupOne;

  @NonNull
  public final CustomFontTextView tvGroupTwo;

  @NonNull
  public final CustomFontTextView tvHeading;

  @NonNull
  public final CustomFontTextView tvHeadingL;

  @NonNull
  public final CustomFontTextView tvHeadingP;

  @NonNull
  public final CustomFontTextView tvHeadingPts;

  @NonNull
  public final CustomFontTextView tvHeadingPtsDecimal;

  @NonNull
  public final CustomFontTextView tvHeadingT;

  @NonNull
  public final CustomFontTextView tvHeadingTeams;

  @NonNull
  public final CustomFontTextView tvHeadingW;

  /**
   * This field and viewPipe are looked up without a cast, so the layout may declare them as any
   * View subclass.
   */
  @NonNull
  public final View viewHeader;

  @NonNull
  public final View viewPipe;

  /**
   * This constructor is only called from bind after every lookup has succeeded, which is why it
   * can take each argument as non-null without checking.
   */
  private PointTableWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPointTable, @NonNull CustomFontTextView tvGroupOne,
      @NonNull CustomFontTextView tvGroupTwo, @NonNull CustomFontTextView tvHeading,
      @NonNull CustomFontTextView tvHeadingL, @NonNull CustomFontTextView tvHeadingP,
      @NonNull CustomFontTextView tvHeadingPts, @NonNull CustomFontTextView tvHeadingPtsDecimal,
      @NonNull CustomFontTextView tvHeadingT, @NonNull CustomFontTextView tvHeadingTeams,
      @NonNull CustomFontTextView tvHeadingW, @NonNull View viewHeader, @NonNull View viewPipe) {
    this.rootView = rootView;
    this.rvPointTable = rvPointTable;
    this.tvGroupOne = tvGroupOne;
    this.tvGroupTwo = tvGroupTwo;
    this.tvHeading = tvHeading;
    this.tvHeadingL = tvHeadingL;
    this.tvHeadingP = tvHeadingP;
    this.tvHeadingPts = tvHeadingPts;
    this.tvHeadingPtsDecimal = tvHeadingPtsDecimal;
    this.tvHeadingT = tvHeadingT;
    this.tvHeadingTeams = tvHeadingTeams;
    this.tvHeadingW = tvHeadingW;
    this.viewHeader = viewHeader;
    this.viewPipe = viewPipe;
  }

  /**
   * Returns the same view that was passed to bind. This is the view a host attaches or returns,
   * not any child.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PointTableWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always called with attach set to false so that it returns the layout's own
   * root rather than the parent, which bind needs. A non-null parent still supplies layout params,
   * and adding the view to it is done by hand only when attachToParent is true.
   */
  @NonNull
  public static PointTableWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.point_table_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and search below rootView. The first one that returns null ends
   * the search, so at most one missing id is ever reported. For example, if tv_group_one is
   * absent, id still holds that value when the break happens, and the exception names tv_group_one
   * even if later views are missing too.
   */
  @NonNull
  public static PointTableWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block ends normally only through the return at its bottom. Every break skips to
    // the throw below it.
    missingId: {
      id = R.id.rv_point_table;
      RecyclerView rvPointTable = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_point_table);
      if (rvPointTable == null) {
        break missingId;
      }

      id = R.id.tv_group_one;
      CustomFontTextView tvGroupOne = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tv_group_one);
      if (tvGroupOne == null) {
        break missingId;
      }

      id = R.id.tv_group_two;
      CustomFontTextView tvGroupTwo = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tv_group_two);
      if (tvGroupTwo == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      CustomFontTextView tvHeading = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tv_heading);
      if (tvHeading == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_heading_l;
      CustomFontTextView tvHeadingL = (CustomFontTextView) ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.tv_heading_l);
      if (tvHeadingL == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_heading_p;
      CustomFontTextView tvHeadingP = (CustomFontTextView) ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.tv_heading_p);
      if (tvHeadingP == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_heading_pts;
      CustomFontTextView tvHeadingPts = (CustomFontTextView) ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.tv_heading_pts);
      if (tvHeadingPts == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_heading_pts_decimal;
      CustomFontTextView tvHeadingPtsDecimal = (CustomFontTextView) ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.tv_heading_pts_decimal);
      if (tvHeadingPtsDecimal == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_heading_t;
      CustomFontTextView tvHeadingT = (CustomFontTextView) ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.tv_heading_t);
      if (tvHeadingT == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_heading_teams;
      CustomFontTextView tvHeadingTeams = (CustomFontTextView) ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.tv_heading_teams);
      if (tvHeadingTeams == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_heading_w;
      CustomFontTextView tvHeadingW = (CustomFontTextView) ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.tv_heading_w);
      if (tvHeadingW == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, R.id.view_header);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_pipe;
      View viewPipe = ViewBindings.findChildViewById(rootView, R.id.view_pipe);
      if (viewPipe == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child has been found. A root of the wrong type
      // fails here with ClassCastException, not with the missing-view message.
      return new PointTableWidgetBinding((ConstraintLayout) rootView, rvPointTable, tvGroupOne,
          tvGroupTwo, tvHeading, tvHeadingL, tvHeadingP, tvHeadingPts, tvHeadingPtsDecimal,
          tvHeadingT, tvHeadingTeams, tvHeadingW, viewHeader, viewPipe);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
