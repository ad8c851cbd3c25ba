/*
 * Wraps the cricket scorecard row layout in a holder of typed view references. inflate builds the
 * view tree from item_row_scorecard and passes its root to bind. bind looks up twenty required
 * children one by one and records each id before its search. The first child that is absent ends
 * the search, and bind throws a NullPointerException naming that resource. Otherwise bind passes
 * every reference, plus the root CardView, to the private constructor. The public final fields
 * give callers direct access to the team, score, overs, flag and status views.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field is assigned once in the constructor and stays fixed for the life of the
 * binding.
 */
public final class ItemRowScorecardBinding {
  private final CardView rootView;

  public final ImageView ivBatBallTeamOne;

  public final ImageView ivBatBallTeamTwo;

  public final CircleImageView ivFlagTeamOne;

  public final CircleImageView ivFlagTeamTwo;

  public final ImageView ivVs;

  public final CardView parentView;

  public final CustomFontTextView tvCurrentRating;

  public final CustomFontTextView tvHeading;

  public final CustomFontTextView tvLive;

  public final CustomFontTextView tvLocation;

  public final CustomFontTextView tvOversTeamOne;

  public final CustomFontTextView tvOversTeamTwo;

  public final CustomFontTextView tvScoreTeamOne;

  public final CustomFontTextView tvScoreTeamTwo;

  public final CustomFontTextView tvTeamOne;

  public final CustomFontTextView tvTeamTwo;

  public final CustomFontTextView tvTime;

  public final View viewTeamOne;

  public final View viewTeamTwo;

  public final View viewTop;

  /**
   * Private, so instances come only from bind, which passes no null view.
   */
  private ItemRowScorecardBinding(CardView rootView, ImageView ivBatBallTeamOne,
      ImageView ivBatBallTeamTwo, CircleImageView ivFlagTeamOne, CircleImageView ivFlagTeamTwo,
      ImageView ivVs, CardView parentView, CustomFontTextView tvCurrentRating,
      CustomFontTextView tvHeading, CustomFontTextView tvLive, CustomFontTextView tvLocation,
      CustomFontTextView tvOversTeamOne, CustomFontTextView tvOversTeamTwo,
      CustomFontTextView tvScoreTeamOne, CustomFontTextView tvScoreTeamTwo,
      CustomFontTextView tvTeamOne, CustomFontTextView tvTeamTwo, CustomFontTextView tvTime,
      View viewTeamOne, View viewTeamTwo, View viewTop) {
    this.rootView = rootView;
    this.ivBatBallTeamOne = ivBatBallTeamOne;
    this.ivBatBallTeamTwo = ivBatBallTeamTwo;
    this.ivFlagTeamOne = ivFlagTeamOne;
    this.ivFlagTeamTwo = ivFlagTeamTwo;
    this.ivVs = ivVs;
    this.parentView = parentView;
    this.tvCurrentRating = tvCurrentRating;
    this.tvHeading = tvHeading;
    this.tvLive = tvLive;
    this.tvLocation = tvLocation;
    this.tvOversTeamOne = tvOversTeamOne;
    this.tvOversTeamTwo = tvOversTeamTwo;
    this.tvScoreTeamOne = tvScoreTeamOne;
    this.tvScoreTeamTwo = tvScoreTeamTwo;
    this.tvTeamOne = tvTeamOne;
    this.tvTeamTwo = tvTeamTwo;
    this.tvTime = tvTime;
    this.viewTeamOne = viewTeamOne;
    this.viewTeamTwo = viewTeamTwo;
    this.viewTop = viewTop;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemRowScorecardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout params; a true attachToParent
   * adds the root via addView and then needs a non-null parent.
   */
  public static ItemRowScorecardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_scorecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRowScorecardBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, and id is set before each search, so the
      // throw below reports the id of the view that failed rather than one found earlier.
      id = R.id.iv_bat_ball_team_one;
      ImageView ivBatBallTeamOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBatBallTeamOne == null) {
        break missingId;
      }

      id = R.id.iv_bat_ball_team_two;
      ImageView ivBatBallTeamTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBatBallTeamTwo == null) {
        break missingId;
      }

      id = R.id.iv_flag_team_one;
      // The flags are cast straight to CircleImageView; a view with this id of another type throws
      // ClassCastException here, not the NullPointerException below.
      CircleImageView ivFlagTeamOne = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlagTeamOne == null) {
        break missingId;
      }

      id = R.id.iv_flag_team_two;
      CircleImageView ivFlagTeamTwo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlagTeamTwo == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      // parentView is not searched for: it is the root itself, so it can never be missing, and the
      // parentView field and rootView refer to the same CardView.
      CardView parentView = (CardView) rootView;

      id = R.id.tv_current_rating;
      CustomFontTextView tvCurrentRating = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRating == null) {
        break missingId;
      }

      // This id and the next two come from in.MireVan.headlines.R, while the rest come from
      // com.android.kotlinbase.R. A renamed or moved id has to stay in the R class it is read
      // from.
      id = in.MireVan.headlines.R.id.tv_heading;
      // Example: if the layout lacks tv_heading, id still holds
      // in.MireVan.headlines.R.id.tv_heading when the break fires, so the message names that
      // resource even if tv_live is also missing.
      CustomFontTextView tvHeading = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tv_live;
      CustomFontTextView tvLive = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tv_location;
      CustomFontTextView tvLocation = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_overs_team_one;
      CustomFontTextView tvOversTeamOne = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOversTeamOne == null) {
        break missingId;
      }

      id = R.id.tv_overs_team_two;
      CustomFontTextView tvOversTeamTwo = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOversTeamTwo == null) {
        break missingId;
      }

      id = R.id.tv_score_team_one;
      CustomFontTextView tvScoreTeamOne = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTeamOne == null) {
        break missingId;
      }

      id = R.id.tv_score_team_two;
      CustomFontTextView tvScoreTeamTwo = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTeamTwo == null) {
        break missingId;
      }

      id = R.id.tv_team_one;
      CustomFontTextView tvTeamOne = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamOne == null) {
        break missingId;
      }

      id = R.id.tv_team_two;
      CustomFontTextView tvTeamTwo = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTwo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomFontTextView tvTime = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_team_one;
      // These last three lookups keep plain View with no cast, so any widget type carrying the ids
      // is accepted.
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

      // The root is cast to CardView a second time here; the same object is passed as rootView and
      // as parentView.
      return new ItemRowScorecardBinding((CardView) rootView, ivBatBallTeamOne, ivBatBallTeamTwo,
          ivFlagTeamOne, ivFlagTeamTwo, ivVs, parentView, tvCurrentRating, tvHeading, tvLive,
          tvLocation, tvOversTeamOne, tvOversTeamTwo, tvScoreTeamOne, tvScoreTeamTwo, tvTeamOne,
          tvTeamTwo, tvTime, viewTeamOne, viewTeamTwo, viewTop);
    }
    // getResourceName turns the int id of the first missing view into its full resource name for
    // the message; Resources throws its own NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
