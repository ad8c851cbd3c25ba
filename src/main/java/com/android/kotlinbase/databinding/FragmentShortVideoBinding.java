/*
 * Gives typed access to the short video screen's views: a ViewPager2, a retry control with its
 * image and text, an error text and the no-connection containers, all under a ConstraintLayout.
 * inflate builds fragment_short_video and hands it to bind. bind looks each child up by id and
 * constructs the holder only when every one is found. The root view is exposed twice: as rootView
 * through getRoot, and as the public field root.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import in.MireVan.headlines.R;

public final class FragmentShortVideoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRetry;

  @NonNull
  public final LinearLayout llNoconnection;

  @NonNull
  public final RelativeLayout noConnectionLayout;

  @NonNull
  public final RelativeLayout rlRetry;

  /**
   * This field is not looked up; bind assigns it the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final ViewPager2 viewPagerStories;

  /**
   * Private; bind is the only caller and passes rootView both as the first argument and as root.
   */
  private FragmentShortVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRetry,
      @NonNull LinearLayout llNoconnection, @NonNull RelativeLayout noConnectionLayout,
      @NonNull RelativeLayout rlRetry, @NonNull ConstraintLayout root, @NonNull TextView tvBtnText,
      @NonNull TextView tvError, @NonNull ViewPager2 viewPagerStories) {
    this.rootView = rootView;
    this.imgRetry = imgRetry;
    this.llNoconnection = llNoconnection;
    this.noConnectionLayout = noConnectionLayout;
    this.rlRetry = rlRetry;
    this.root = root;
    this.tvBtnText = tvBtnText;
    this.tvError = tvError;
    this.viewPagerStories = viewPagerStories;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens through addView below only when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Each found view is checked before the next lookup, and a null result jumps to the error
      // path with id naming that view.
      id = R.id.img_retry;
      ImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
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

      // This cast runs before the later lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // Example: if the layout lacks only view_pager_stories, the six earlier lookups succeed, id
      // stays at R.id.view_pager_stories, and the thrown message names that resource.
      id = R.id.view_pager_stories;
      ViewPager2 viewPagerStories = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStories == null) {
        break missingId;
      }

      return new FragmentShortVideoBinding((ConstraintLayout) rootView, imgRetry, llNoconnection,
          noConnectionLayout, rlRetry, root, tvBtnText, tvError, viewPagerStories);
    }
    // getResourceName returns the id's full package:type/name string, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
