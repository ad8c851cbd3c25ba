/*
 * Binds item_widget_scorecard, a two-team score card, exposing twenty views: the ConstraintLayout
 * root again as parentView, plus nineteen children found by id. Both inflate overloads end in
 * bind, which checks the children one id at a time in a fixed order and throws naming the first it
 * cannot find. Once every lookup succeeds, the private constructor copies all views into final
 * fields, so a binding never holds a null view.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemWidgetScorecardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBatTeamOne;

  @NonNull
  public final ImageView ivBatTeamTwo;

  @NonNull
  public final ImageView ivFlagTeamOne;

  @NonNull
  public final ImageView ivFlagTeamTwo;

  /**
   * bind searches all descendants of the root, so moving views into or out of this card does not
   * change how they are found.
   */
  @NonNull
  public final CardView layoutScorecard;

  @NonNull
  public final CustomFontTextView liveStatus;

  @NonNull
  public final CustomFontTextView matchStatus;

  /**
   * Same object as rootView. It is taken by cast rather than looked up, so its only possible
   * failure is a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final CustomFontTextView tvMessage;

  @NonNull
  public final CustomFontTextView tvOversTeamOne;

  @NonNull
  public final CustomFontTextView tvOversTeamTwo;

  @NonNull
  public final CustomFontTextView tvScoreTeamOne;

  @NonNull
  public final CustomFontTextView tvScoreTeamTwo;

  @NonNull
  public final CustomFontTextView tvTitleTeamOne;

  @NonNull
  public final CustomFontTextView tvTitleTeamTwo;

  @NonNull
  public final ConstraintLayout viewBottomTabs;

  /**
   * Typed as plain View, so any view class carrying view_team_one is accepted; the same holds for
   * viewTeamTwo and viewTop.
   */
  @NonNull
  public final View viewTeamOne;

  @NonNull
  public final View viewTeamTwo;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView vsShape;

  /**
   * Parameter order must match the argument order in bind. Many parameters share a type, so
   * swapping two would still compile and bind the wrong views.
   */
  private ItemWidgetScorecardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBatTeamOne, @NonNull ImageView ivBatTeamTwo,
      @NonNull ImageView ivFlagTeamOne, @NonNull ImageView ivFlagTeamTwo,
      @NonNull CardView layoutScorecard, @NonNull CustomFontTextView liveStatus,
      @NonNull CustomFontTextView matchStatus, @NonNull ConstraintLayout parentView,
      @NonNull CustomFontTextView tvMessage, @NonNull CustomFontTextView tvOversTeamOne,
      @NonNull CustomFontTextView tvOversTeamTwo, @NonNull CustomFontTextView tvScoreTeamOne,
      @NonNull CustomFontTextView tvScoreTeamTwo, @NonNull CustomFontTextView tvTitleTeamOne,
      @NonNull CustomFontTextView tvTitleTeamTwo, @NonNull ConstraintLayout viewBottomTabs,
      @NonNull View viewTeamOne, @NonNull View viewTeamTwo, @NonNull View viewTop,
      @NonNull ImageView vsShape) {
    this.rootView = rootView;
    this.ivBatTeamOne = ivBatTeamOne;
    this.ivBatTeamTwo = ivBatTeamTwo;
    this.ivFlagTeamOne = ivFlagTeamOne;
    this.ivFlagTeamTwo = ivFlagTeamTwo;
    this.layoutScorecard = layoutScorecard;
    this.liveStatus = liveStatus;
    this.matchStatus = matchStatus;
    this.parentView = parentView;
    this.tvMessage = tvMessage;
    this.tvOversTeamOne = tvOversTeamOne;
    this.tvOversTeamTwo = tvOversTeamTwo;
    this.tvScoreTeamOne = tvScoreTeamOne;
    this.tvScoreTeamTwo = tvScoreTeamTwo;
    this.tvTitleTeamOne = tvTitleTeamOne;
    this.tvTitleTeamTwo = tvTitleTeamTwo;
    this.viewBottomTabs = viewBottomTabs;
    this.viewTeamOne = viewTeamOne;
    this.viewTeamTwo = viewTeamTwo;
    this.viewTop = viewTop;
    this.vsShape = vsShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attaching is deferred to addView below. addView
    // throws a NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_scorecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetScorecardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    missingId: {
      // Lookups run in the order of the constructor arguments. The first null stops the block,
      // with id still holding the failing id.
      id = R.id.iv_bat_team_one;
      ImageView ivBatTeamOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBatTeamOne == null) {
        break missingId;
      }

      id = R.id.iv_bat_team_two;
      ImageView ivBatTeamTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBatTeamTwo == null) {
        break missingId;
      }

      id = R.id.iv_flag_team_one;
      ImageView ivFlagTeamOne = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagTeamOne == null) {
        break missingId;
      }

      id = R.id.iv_flag_team_two;
      ImageView ivFlagTeamTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagTeamTwo == null) {
        break missingId;
      }

      id = R.id.layout_scorecard;
      CardView layoutScorecard = ViewBindings.findChildViewById(rootView, id);
      if (layoutScorecard == null) {
        break missingId;
      }

      // Example: with live_status absent and every earlier view present, id holds live_status when
      // the block breaks. The message names it even if later views such as tv_message are absent
      // too.
      id = R.id.live_status;
      CustomFontTextView liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.match_status;
      CustomFontTextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout first reports any
      // missing earlier view. If none is missing, it fails here with ClassCastException.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      // Each CustomFontTextView lookup casts on assignment, so a view of another class under the
      // same id throws ClassCastException instead of the missing-view error.
      id = R.id.tv_message;
      CustomFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_overs_team_one;
      CustomFontTextView tvOversTeamOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOversTeamOne == null) {
        break missingId;
      }

      id = R.id.tv_overs_team_two;
      CustomFontTextView tvOversTeamTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOversTeamTwo == null) {
        break missingId;
      }

      id = R.id.tv_score_team_one;
      CustomFontTextView tvScoreTeamOne = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTeamOne == null) {
        break missingId;
      }

      id = R.id.tv_score_team_two;
      CustomFontTextView tvScoreTeamTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTeamTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_team_one;
      CustomFontTextView tvTitleTeamOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTeamOne == null) {
        break missingId;
      }

      id = R.id.tv_title_team_two;
      CustomFontTextView tvTitleTeamTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTeamTwo == null) {
        break missingId;
      }

      // Declared as ConstraintLayout, so the view under view_bottom_tabs must be one, unlike the
      // plain View fields that follow.
      id = R.id.view_bottom_tabs;
      ConstraintLayout viewBottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomTabs == null) {
        break missingId;
      }

      id = R.id.view_team_one;
      View viewTeamOne = ViewBindings.findChildViewById(rootView, id);
      if (viewTeamOne == null) {
        break missingId;
      }

      id = R.id.view_team_two;
      View viewTeamTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTeamTwo == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // vs_shape is the last check; reaching the constructor means all nineteen lookups returned
      // views.
      id = R.id.vs_shape;
      ImageView vsShape = ViewBindings.findChildViewById(rootView, id);
      if (vsShape == null) {
        break missingId;
      }

      return new ItemWidgetScorecardBinding((ConstraintLayout) rootView, ivBatTeamOne, ivBatTeamTwo,
          ivFlagTeamOne, ivFlagTeamTwo, layoutScorecard, liveStatus, matchStatus, parentView,
          tvMessage, tvOversTeamOne, tvOversTeamTwo, tvScoreTeamOne, tvScoreTeamTwo, tvTitleTeamOne,
          tvTitleTeamTwo, viewBottomTabs, viewTeamOne, viewTeamTwo, viewTop, vsShape);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. An id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
