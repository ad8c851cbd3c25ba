/*
 * Binds the notification hub container screen: inflate builds fragment_notification_hub_main and
 * hands its root to bind. bind looks up nine required children and stores them in final fields: a
 * TabLayout, two ImageViews, two TextViews, a Toolbar, two plain views and a ViewPager. Every
 * lookup must succeed before bind returns, so an instance always has all fields set. The first
 * missing child ends binding with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationHubMainBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tbMainBackArrow;

  @NonNull
  public final ImageView tbMainSettings;

  @NonNull
  public final TextView tbText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final ViewPager viewPager;

  private FragmentNotificationHubMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ImageView tbMainBackArrow,
      @NonNull ImageView tbMainSettings, @NonNull TextView tbText, @NonNull Toolbar toolbar,
      @NonNull TextView tvError, @NonNull View viewDivider1, @NonNull View viewDivider2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tbMainBackArrow = tbMainBackArrow;
    this.tbMainSettings = tbMainSettings;
    this.tbText = tbText;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationHubMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationHubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done below, so the root is
    // added at most once.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_notification_hub_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationHubMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and the first null exits this block; e.g. if tbText is
    // absent, tabLayout and both image views are found, id is left at R.id.tbText and the five
    // later views are never searched.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tbMainBackArrow;
      ImageView tbMainBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (tbMainBackArrow == null) {
        break missingId;
      }

      id = R.id.tbMainSettings;
      ImageView tbMainSettings = ViewBindings.findChildViewById(rootView, id);
      if (tbMainSettings == null) {
        break missingId;
      }

      id = R.id.tbText;
      TextView tbText = ViewBindings.findChildViewById(rootView, id);
      if (tbText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Both divider ids come from com.android.kotlinbase.R, while the other view ids use the
      // imported R class.
      id = com.android.kotlinbase.R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentNotificationHubMainBinding((ConstraintLayout) rootView, tabLayout,
          tbMainBackArrow, tbMainSettings, tbText, toolbar, tvError, viewDivider1, viewDivider2,
          viewPager);
    }
    // In the tbText case this resolves to a package:type/entry name ending in id/tbText, which
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
