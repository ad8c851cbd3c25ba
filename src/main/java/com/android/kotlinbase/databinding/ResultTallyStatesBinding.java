/*
 * Binds the result_tally_states layout: seventeen views under a ConstraintLayout root are found
 * once and held in final fields for callers to use directly. Either inflate overload inflates the
 * layout and passes the root to bind. bind can also be called on a root inflated elsewhere. bind
 * checks each id in a fixed order and stops at the first absent view, reporting its resource name
 * in a NullPointerException. Otherwise it builds the holder through the private constructor, so a
 * returned instance never has a null field.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ResultTallyStatesBinding {
  /**
   * Same object that was handed to bind, cast to ConstraintLayout; callers get it only through
   * getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvParties;

  @NonNull
  public final RecyclerView rvStatesGrid;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Spinner spinnerStates;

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
  public final CustomFontTextView tvStateName;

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
   * Only bind calls this constructor, after confirming each view exists; it does nothing but store
   * the references.
   */
  private ResultTallyStatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvParties, @NonNull RecyclerView rvStatesGrid,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Spinner spinnerStates,
      @NonNull CustomFontTextView tvDashboard, @NonNull CustomFontTextView tvData,
      @NonNull CustomFontTextView tvDisclaimer, @NonNull CustomFontTextView tvGamify,
      @NonNull CustomFontTextView tvLead, @NonNull CustomFontTextView tvParty,
      @NonNull CustomFontTextView tvStateName, @NonNull CustomFontTextView tvTotal,
      @NonNull CustomFontTextView tvWin, @NonNull View viewHeader, @NonNull View viewLineLead,
      @NonNull View viewLineParty, @NonNull View viewLineWin) {
    this.rootView = rootView;
    this.rvParties = rvParties;
    this.rvStatesGrid = rvStatesGrid;
    this.shimmerLayout = shimmerLayout;
    this.spinnerStates = spinnerStates;
    this.tvDashboard = tvDashboard;
    this.tvData = tvData;
    this.tvDisclaimer = tvDisclaimer;
    this.tvGamify = tvGamify;
    this.tvLead = tvLead;
    this.tvParty = tvParty;
    this.tvStateName = tvStateName;
    this.tvTotal = tvTotal;
    this.tvWin = tvWin;
    this.viewHeader = viewHeader;
    this.viewLineLead = viewLineLead;
    this.viewLineParty = viewLineParty;
    this.viewLineWin = viewLineWin;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultTallyStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultTallyStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root instead of the parent, so bind gets the view
    // it expects; the optional attach is done by hand just after.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.result_tally_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultTallyStatesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Before each lookup, id is set to the id about to be searched, so a break leaves the failed
    // id in place for the error message. Checks run top to bottom: a layout lacking both
    // spinner_states and tv_win reports only spinner_states.
    missingId: {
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

      id = R.id.spinner_states;
      // The cast requires the view with this id to be a Spinner; any other type fails with
      // ClassCastException instead of reaching the missing-view path.
      Spinner spinnerStates = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerStates == null) {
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

      id = R.id.tv_state_name;
      CustomFontTextView tvStateName = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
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
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The last three ids come from com.android.kotlinbase.R, written out in full, not from the R
      // class imported at the top.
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

      // Only reached after all seventeen checks pass, so no argument here is null.
      return new ResultTallyStatesBinding((ConstraintLayout) rootView, rvParties, rvStatesGrid,
          shimmerLayout, spinnerStates, tvDashboard, tvData, tvDisclaimer, tvGamify, tvLead,
          tvParty, tvStateName, tvTotal, tvWin, viewHeader, viewLineLead, viewLineParty,
          viewLineWin);
    }
    // The resource name in package:type/entry form tells which view the layout lacks; the
    // exception is thrown even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
