/*
 * Gives typed access to the views of the short-video screen layout so callers need no lookups of
 * their own. Both inflate overloads load the layout and pass its top view to bind. bind looks up
 * each required child by id in a fixed order, casts the top view to ConstraintLayout, and builds
 * one holder whose fields never change. A missing child ends binding with an exception, so a
 * partly filled object is never returned, and getRoot hands back the top view for the caller to
 * display.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityShortVideoBinding {
  /**
   * Top view of the inflated layout. It is the same object as the public root field, because bind
   * passes the one cast rootView into both constructor parameters.
   */
  private final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavigationView;

  public final ImageView imgRetry;

  public final ImageView ivBack;

  public final LinearLayout llNoconnection;

  public final RelativeLayout noConnectionLayout;

  public final RelativeLayout rlRetry;

  /**
   * Same instance as rootView and getRoot(), kept as a separate public field.
   */
  public final ConstraintLayout root;

  public final FrameLayout shotVideotoolbar;

  public final TextView tvBtnText;

  public final TextView tvError;

  public final ViewPager2 viewPagerStories;

  private ActivityShortVideoBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNavigationView, ImageView imgRetry,
      ImageView ivBack, LinearLayout llNoconnection,
      RelativeLayout noConnectionLayout, RelativeLayout rlRetry,
      ConstraintLayout root, FrameLayout shotVideotoolbar,
      TextView tvBtnText, TextView tvError, ViewPager2 viewPagerStories) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.imgRetry = imgRetry;
    this.ivBack = ivBack;
    this.llNoconnection = llNoconnection;
    this.noConnectionLayout = noConnectionLayout;
    this.rlRetry = rlRetry;
    this.root = root;
    this.shotVideotoolbar = shotVideotoolbar;
    this.tvBtnText = tvBtnText;
    this.tvError = tvError;
    this.viewPagerStories = viewPagerStories;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityShortVideoBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the layout's own root layout params are read without a parent,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityShortVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own top view rather
    // than parent. That keeps bind working on the right view in both cases; parent still supplies
    // layout params when given.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.activity_short_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShortVideoBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.img_retry;
      ImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ll_noconnection;
      LinearLayout llNoconnection = ViewBindings.findChildViewById(rootView, id);
      if (llNoconnection == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      RelativeLayout noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.rl_retry;
      RelativeLayout rlRetry = ViewBindings.findChildViewById(rootView, id);
      if (rlRetry == null) {
        break missingId;
      }

      // No id check here: the top view must itself be a ConstraintLayout, or this cast throws
      // ClassCastException, which skips the missing-view message below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shotVideotoolbar;
      FrameLayout shotVideotoolbar = ViewBindings.findChildViewById(rootView, id);
      if (shotVideotoolbar == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_btn_text;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.view_pager_stories;
      ViewPager2 viewPagerStories = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStories == null) {
        break missingId;
      }

      return new ActivityShortVideoBinding((ConstraintLayout) rootView, bottomNavigationView,
          imgRetry, ivBack, llNoconnection, noConnectionLayout, rlRetry, root, shotVideotoolbar,
          tvBtnText, tvError, viewPagerStories);
    }
    // id still holds the constant of the lookup that failed, because each step sets id before
    // searching. For example, if bottomNavigationView is found but img_retry is not, id is
    // R.id.img_retry and the message names that entry as package:id/img_retry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no field of a returned binding is ever null, so callers need no null
    // checks on these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
