/*
 * Holds typed references to the twenty views of the result_tally_loksabha layout under its
 * ConstraintLayout root, so callers reach each view through a final field instead of looking it up
 * by id. Control enters through either inflate overload, which inflates the layout and hands the
 * new root to bind, or through bind directly on a root that is already inflated. bind looks up
 * every required view in a fixed order. It then either builds the holder through the private
 * constructor or throws a NullPointerException naming the first id it could not find. The fields
 * are assigned once, so a holder stays tied to the root it was bound to.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.customLibrary.instadotlib.vectormaster.VectorMasterView;
import com.android.kotlinbase.customize.CustomFontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ResultTallyLoksabhaBinding {
  /**
   * Private and reachable only through getRoot(); bind fills it by casting the view it was given,
   * so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView bannerWebView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final VectorMasterView ivSeats;

  @NonNull
  public final RecyclerView rvParties;

  @NonNull
  public final RecyclerView rvStatesGrid;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final CustomFontTextView tvDashboard;

  @NonNull
  public final CustomFontTextView tvData;

  @NonNull
  public final CustomFontTextView tvDisclaimer;

  @NonNull
  public final CustomFontTextView tvGamify;

  @NonNull
  public final CustomFontTextView tvLead;

  @NonNull
  public final CustomFontTextView tvParty;

  @NonNull
  public final CustomFontTextView tvTarget;

  @NonNull
  public final CustomFontTextView tvTargetValue;

  @NonNull
  public final CustomFontTextView tvTotal;

  @NonNull
  public final CustomFontTextView tvWin;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final View viewLineLead;

  @NonNull
  public final View viewLineParty;

  @NonNull
  public final View viewLineWin;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores references and performs no lookups of its own.
   */
  private ResultTallyLoksabhaBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView bannerWebView, @NonNull ImageView ivGif, @NonNull VectorMasterView ivSeats,
      @NonNull RecyclerView rvParties, @NonNull RecyclerView rvStatesGrid,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull CustomFontTextView tvDashboard,
      @NonNull CustomFontTextView tvData, @NonNull CustomFontTextView tvDisclaimer,
      @NonNull CustomFontTextView tvGamify, @NonNull CustomFontTextView tvLead,
      @NonNull CustomFontTextView tvParty, @NonNull CustomFontTextView tvTarget,
      @NonNull CustomFontTextView tvTargetValue, @NonNull CustomFontTextView tvTotal,
      @NonNull CustomFontTextView tvWin, @NonNull View viewHeader, @NonNull View viewLineLead,
      @NonNull View viewLineParty, @NonNull View viewLineWin) {
    this.rootView = rootView;
    this.bannerWebView = bannerWebView;
    this.ivGif = ivGif;
    this.ivSeats = ivSeats;
    this.rvParties = rvParties;
    this.rvStatesGrid = rvStatesGrid;
    this.shimmerLayout = shimmerLayout;
    this.tvDashboard = tvDashboard;
    this.tvData = tvData;
    this.tvDisclaimer = tvDisclaimer;
    this.tvGamify = tvGamify;
    this.tvLead = tvLead;
    this.tvParty = tvParty;
    this.tvTarget = tvTarget;
    this.tvTargetValue = tvTargetValue;
    this.tvTotal = tvTotal;
    this.tvWin = tvWin;
    this.viewHeader = viewHeader;
    this.viewLineLead = viewLineLead;
    this.viewLineParty = viewLineParty;
    this.viewLineWin = viewLineWin;
  }

  /**
   * Returns the top-level view that the caller adds to a window or hierarchy; every public field
   * refers to a descendant of this view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ResultTallyLoksabhaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed with attachToParent false still lets the inflater derive layout params from
   * it. Passing true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ResultTallyLoksabhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, so inflate returns the layout's own root
    // rather than the parent, which is the view bind expects; attaching happens separately on the
    // next lines.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.result_tally_loksabha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these ids, including a root inflated elsewhere. The
   * root itself must be a ConstraintLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ResultTallyLoksabhaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves the block,
    // id still holds the failing id. If both iv_gif and tv_win were absent, the break after iv_gif
    // fires first and only iv_gif is reported.
    missingId: {
      id = R.id.bannerWebView;
      // Each cast assumes the view with that id has the declared type; a view of another type
      // throws ClassCastException rather than the missing-view error below.
      WebView bannerWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (bannerWebView == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_seats;
      VectorMasterView ivSeats = (VectorMasterView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeats == null) {
        break missingId;
      }

      id = R.id.rv_parties;
      RecyclerView rvParties = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvParties == null) {
        break missingId;
      }

      id = R.id.rv_states_grid;
      RecyclerView rvStatesGrid = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStatesGrid == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_dashboard;
      CustomFontTextView tvDashboard = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDashboard == null) {
        break missingId;
      }

      id = R.id.tv_data;
      CustomFontTextView tvData = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      CustomFontTextView tvDisclaimer = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_gamify;
      CustomFontTextView tvGamify = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGamify == null) {
        break missingId;
      }

      id = R.id.tv_lead;
      CustomFontTextView tvLead = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLead == null) {
        break missingId;
      }

      id = R.id.tv_party;
      CustomFontTextView tvParty = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParty == null) {
        break missingId;
      }

      id = R.id.tv_target;
      CustomFontTextView tvTarget = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_value;
      CustomFontTextView tvTargetValue = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTargetValue == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomFontTextView tvTotal = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_win;
      CustomFontTextView tvWin = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.view_header;
      // A plain View needs no cast, so a view of any type carrying this id is accepted.
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // This id and the two after it are read through the fully qualified com.android.kotlinbase.R
      // instead of the imported R class, so the lookup uses that class's value.
      id = com.android.kotlinbase.R.id.view_line_lead;
      View viewLineLead = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLead == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.view_line_party;
      View viewLineParty = ViewBindings.findChildViewById(rootView, id);
      if (viewLineParty == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.view_line_win;
      View viewLineWin = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWin == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so every field of the new holder
      // is set.
      return new ResultTallyLoksabhaBinding((ConstraintLayout) rootView, bannerWebView, ivGif,
          ivSeats, rvParties, rvStatesGrid, shimmerLayout, tvDashboard, tvData, tvDisclaimer,
          tvGamify, tvLead, tvParty, tvTarget, tvTargetValue, tvTotal, tvWin, viewHeader,
          viewLineLead, viewLineParty, viewLineWin);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that failed; it throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
