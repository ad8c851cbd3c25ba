/*
 * Gives typed access to the score card layout: a refreshable list, a back image, an ad container
 * and four text views. Both inflate methods end in bind, which finds each child under the root by
 * id, fails on the first missing one and otherwise builds the binding through the private
 * constructor. getRoot returns the top-level ConstraintLayout, and the constructor is the only
 * place that sets the final fields.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityScoreCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRefreshLayout matchesRefresh;

  @NonNull
  public final RecyclerView rvScoreCardList;

  @NonNull
  public final CustomFontTextView tvLive;

  @NonNull
  public final CustomFontTextView tvNoMatch;

  @NonNull
  public final CustomFontTextView tvRecent;

  @NonNull
  public final CustomFontTextView tvUpcoming;

  /**
   * Private, so every instance comes out of bind with all eight children present.
   */
  private ActivityScoreCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView ivBack,
      @NonNull SwipeRefreshLayout matchesRefresh, @NonNull RecyclerView rvScoreCardList,
      @NonNull CustomFontTextView tvLive, @NonNull CustomFontTextView tvNoMatch,
      @NonNull CustomFontTextView tvRecent, @NonNull CustomFontTextView tvUpcoming) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.ivBack = ivBack;
    this.matchesRefresh = matchesRefresh;
    this.rvScoreCardList = rvScoreCardList;
    this.tvLive = tvLive;
    this.tvNoMatch = tvNoMatch;
    this.tvRecent = tvRecent;
    this.tvUpcoming = tvUpcoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.android.kotlinbase.R while the ids in bind use the imported R
    // class, so the lookups depend on those values matching ids in this layout.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.activity_score_card, parent, false);
    // The inflater is told not to attach, and attaching happens only here, which requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight children in field order, from adViewContainer to tvUpcoming, and reports only
   * the first one that is absent. A view of the wrong type under a matching id throws
   * ClassCastException at its cast instead.
   */
  @NonNull
  public static ActivityScoreCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The success path returns inside this block, so the code after it is reached only by a break.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.matches_refresh;
      SwipeRefreshLayout matchesRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchesRefresh == null) {
        break missingId;
      }

      id = R.id.rvScoreCardList;
      RecyclerView rvScoreCardList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvScoreCardList == null) {
        break missingId;
      }

      id = R.id.tv_live;
      CustomFontTextView tvLive = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_no_match;
      CustomFontTextView tvNoMatch = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatch == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      CustomFontTextView tvRecent = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tv_upcoming;
      CustomFontTextView tvUpcoming = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it must be a ConstraintLayout or this line
      // throws.
      return new ActivityScoreCardBinding((ConstraintLayout) rootView, adViewContainer, ivBack,
          matchesRefresh, rvScoreCardList, tvLive, tvNoMatch, tvRecent, tvUpcoming);
    }
    // A missing tv_no_match, for example, gives a message ending in id/tv_no_match, because id was
    // set just before its failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
