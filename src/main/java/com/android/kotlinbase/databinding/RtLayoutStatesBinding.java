/*
 * Collects typed references to a ConstraintLayout-rooted block with a pager, tab strip, header
 * layout, two title text views and three divider views. inflate always routes through bind, which
 * checks eight ids in declaration order and builds the instance only when each resolves to a child
 * of the root. A missing child stops the checks at once and raises a NullPointerException carrying
 * that child's resource name.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.google.android.material.tabs.TabLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class RtLayoutStatesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a differently typed
   * root fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 rtPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toplayout;

  @NonNull
  public final CustomFontTextView tvWidgetTile;

  @NonNull
  public final CustomFontTextView tvWidgetTileEnd;

  @NonNull
  public final View viewSectionUnderTab;

  @NonNull
  public final View viewSectionUnderline;

  @NonNull
  public final CardView viewSectionUnderlineGrey;

  private RtLayoutStatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 rtPager, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout toplayout, @NonNull CustomFontTextView tvWidgetTile,
      @NonNull CustomFontTextView tvWidgetTileEnd, @NonNull View viewSectionUnderTab,
      @NonNull View viewSectionUnderline, @NonNull CardView viewSectionUnderlineGrey) {
    this.rootView = rootView;
    this.rtPager = rtPager;
    this.tabLayout = tabLayout;
    this.toplayout = toplayout;
    this.tvWidgetTile = tvWidgetTile;
    this.tvWidgetTileEnd = tvWidgetTileEnd;
    this.viewSectionUnderTab = viewSectionUnderTab;
    this.viewSectionUnderline = viewSectionUnderline;
    this.viewSectionUnderlineGrey = viewSectionUnderlineGrey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtLayoutStatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root carries no layout params from a container until one adopts
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtLayoutStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded, so the inflater returns the layout root that bind needs
    // rather than the parent; parent here only shapes layout params.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.rt_layout_states, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtLayoutStatesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup; e.g. with rt_pager and tabLayout present but
    // toplayout_ absent, the break leaves id at R.id.toplayout_.
    missingId: {
      id = R.id.rt_pager;
      // findChildViewById searches below the root, so the root itself can never satisfy one of
      // these ids.
      ViewPager2 rtPager = ViewBindings.findChildViewById(rootView, id);
      if (rtPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toplayout_;
      ConstraintLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.tv_widget_tile;
      CustomFontTextView tvWidgetTile = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTile == null) {
        break missingId;
      }

      id = R.id.tv_widget_tile_end;
      CustomFontTextView tvWidgetTileEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTileEnd == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.viewSectionUnderTab;
      View viewSectionUnderTab = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionUnderTab == null) {
        break missingId;
      }

      id = R.id.viewSectionUnderline;
      View viewSectionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionUnderline == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.viewSectionUnderlineGrey;
      CardView viewSectionUnderlineGrey = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionUnderlineGrey == null) {
        break missingId;
      }

      // Reached only after all eight lookups passed, so every field set by the constructor is
      // non-null.
      return new RtLayoutStatesBinding((ConstraintLayout) rootView, rtPager, tabLayout, toplayout,
          tvWidgetTile, tvWidgetTileEnd, viewSectionUnderTab, viewSectionUnderline,
          viewSectionUnderlineGrey);
    }
    // Turns the numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
