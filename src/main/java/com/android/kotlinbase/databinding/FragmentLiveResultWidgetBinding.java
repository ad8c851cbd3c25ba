/*
 * Binds the fragment_live_result_widget layout to thirty-one typed child references plus its
 * ConstraintLayout root. The children include a custom pie chart, a spinner, four RecyclerViews, a
 * shimmer container and many CustomFontTextView labels. Either inflate overload inflates the
 * layout and hands the root to bind, and bind can also be called on a root inflated elsewhere.
 * bind resolves the children in field order and stops at the first id it cannot find, throwing
 * with that id's name; otherwise it builds an instance through the private constructor. Instances
 * share no state, and every field is final.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customLibrary.charting.charts.PieChart;
import com.android.kotlinbase.customize.CustomFontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so every instance comes from bind and all thirty-one public fields
 * are non-null once an object exists. Because the fields are final, a re-inflated layout needs a
 * new binding object.
 */
public final class FragmentLiveResultWidgetBinding {
  /**
   * Private, and reached through getRoot. Its type is ConstraintLayout because bind casts the
   * supplied root to that class, so a layout whose root is another class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCenterView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final CustomFontTextView leadWins;

  @NonNull
  public final LinearLayout llStateList;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ImageView middleLine;

  /**
   * Typed as the project's own PieChart from customLibrary.charting rather than a platform widget,
   * so the view under the pieChart id must be that class or bind's cast fails.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ConstraintLayout pieParent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvLegend;

  @NonNull
  public final RecyclerView rvParties;

  @NonNull
  public final RecyclerView rvStates;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Spinner spinnerStates;

  @NonNull
  public final RecyclerView tallyRv;

  @NonNull
  public final CustomFontTextView toWinTv;

  @NonNull
  public final CustomFontTextView tvData;

  @NonNull
  public final CustomFontTextView tvDataRv;

  @NonNull
  public final CustomFontTextView tvDeclaredSeat;

  @NonNull
  public final CustomFontTextView tvLead;

  @NonNull
  public final CustomFontTextView tvParty;

  @NonNull
  public final CustomFontTextView tvTarget;

  @NonNull
  public final CustomFontTextView tvTargetHalfWay;

  @NonNull
  public final CustomFontTextView tvTotal;

  @NonNull
  public final CustomFontTextView tvTotalSeat;

  @NonNull
  public final CustomFontTextView tvWin;

  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * This field and the three viewLine fields are typed as plain View, so any view class under
   * those ids is accepted.
   */
  @NonNull
  public final View viewHeader;

  @NonNull
  public final View viewLineLead;

  @NonNull
  public final View viewLineParty;

  @NonNull
  public final View viewLineWin;

  /**
   * Takes the root and the thirty-one children in field order and only stores them; all lookups
   * and null checks happen in bind before this runs.
   */
  private FragmentLiveResultWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCenterView, @NonNull ImageView ivGif,
      @NonNull CustomFontTextView leadWins, @NonNull LinearLayout llStateList,
      @NonNull ConstraintLayout middleLayout, @NonNull ImageView middleLine,
      @NonNull PieChart pieChart, @NonNull ConstraintLayout pieParent,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvLegend,
      @NonNull RecyclerView rvParties, @NonNull RecyclerView rvStates,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Spinner spinnerStates,
      @NonNull RecyclerView tallyRv, @NonNull CustomFontTextView toWinTv,
      @NonNull CustomFontTextView tvData, @NonNull CustomFontTextView tvDataRv,
      @NonNull CustomFontTextView tvDeclaredSeat, @NonNull CustomFontTextView tvLead,
      @NonNull CustomFontTextView tvParty, @NonNull CustomFontTextView tvTarget,
      @NonNull CustomFontTextView tvTargetHalfWay, @NonNull CustomFontTextView tvTotal,
      @NonNull CustomFontTextView tvTotalSeat, @NonNull CustomFontTextView tvWin,
      @NonNull ConstraintLayout viewContainer, @NonNull View viewHeader,
      @NonNull View viewLineLead, @NonNull View viewLineParty, @NonNull View viewLineWin) {
    this.rootView = rootView;
    this.cardCenterView = cardCenterView;
    this.ivGif = ivGif;
    this.leadWins = leadWins;
    this.llStateList = llStateList;
    this.middleLayout = middleLayout;
    this.middleLine = middleLine;
    this.pieChart = pieChart;
    this.pieParent = pieParent;
    this.rlTop = rlTop;
    this.rvLegend = rvLegend;
    this.rvParties = rvParties;
    this.rvStates = rvStates;
    this.shimmerLayout = shimmerLayout;
    this.spinnerStates = spinnerStates;
    this.tallyRv = tallyRv;
    this.toWinTv = toWinTv;
    this.tvData = tvData;
    this.tvDataRv = tvDataRv;
    this.tvDeclaredSeat = tvDeclaredSeat;
    this.tvLead = tvLead;
    this.tvParty = tvParty;
    this.tvTarget = tvTarget;
    this.tvTargetHalfWay = tvTargetHalfWay;
    this.tvTotal = tvTotal;
    this.tvTotalSeat = tvTotalSeat;
    this.tvWin = tvWin;
    this.viewContainer = viewContainer;
    this.viewHeader = viewHeader;
    this.viewLineLead = viewLineLead;
    this.viewLineParty = viewLineParty;
    this.viewLineWin = viewLineWin;
  }

  /**
   * Returns the root object that was given to bind; after the one-argument inflate, it is not yet
   * attached to any parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so layout attributes that depend on a parent's
   * LayoutParams are not applied and the caller must place the root.
   */
  @NonNull
  public static FragmentLiveResultWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always tells the inflater not to attach and calls addView itself when attachToParent is true,
   * so the root is bound the same way whether or not it is attached. A null parent with
   * attachToParent true throws a NullPointerException from addView.
   */
  @NonNull
  public static FragmentLiveResultWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant comes from the imported com.android.kotlinbase.R, while most ids in bind
    // are taken by full name from in.MireVan.headlines.R.
    View root = inflater.inflate(R.layout.fragment_live_result_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Child validation happens in bind, so a layout missing any required id throws here instead of
    // yielding a partly filled binding.
    return bind(root);
  }

  /**
   * Checks the thirty-one ids in field order, and the first null lookup ends the search, so a
   * layout missing several views reports only the earliest one in this order. Each result other
   * than a plain View is cast to its declared type, and a wrong class under an id throws a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentLiveResultWidgetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; passing every
    // check ends in the return inside it.
    missingId: {
      // id is set before each lookup so that the error path can name the failing view. For
      // example, if card_center_view and iv_gif are present but lead_wins is absent, id ends as
      // the lead_wins constant, the break fires, and the remaining twenty-eight ids are never
      // looked up.
      id = R.id.card_center_view;
      CardView cardCenterView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCenterView == null) {
        break missingId;
      }

      // This id and most that follow come from the fully named in.MireVan.headlines.R. Six ids
      // come from the imported R instead: card_center_view, middle_line, rl_top and the three
      // view_line ids.
      id = in.MireVan.headlines.R.id.iv_gif;
      ImageView ivGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.lead_wins;
      CustomFontTextView leadWins = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (leadWins == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ll_stateList;
      LinearLayout llStateList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStateList == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.middle_layout;
      ConstraintLayout middleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.middle_line;
      ImageView middleLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.pieChart;
      PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.pie_parent;
      ConstraintLayout pieParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pieParent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.rv_legend;
      RecyclerView rvLegend = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLegend == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.rv_parties;
      RecyclerView rvParties = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvParties == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.rv_states;
      RecyclerView rvStates = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStates == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.spinner_states;
      Spinner spinnerStates = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerStates == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tallyRv;
      RecyclerView tallyRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tallyRv == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.to_win_tv;
      CustomFontTextView toWinTv = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (toWinTv == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tv_data;
      CustomFontTextView tvData = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tv_data_rv;
      CustomFontTextView tvDataRv = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDataRv == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tv_declared_seat;
      CustomFontTextView tvDeclaredSeat = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaredSeat == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tv_lead;
      CustomFontTextView tvLead = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLead == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tv_party;
      CustomFontTextView tvParty = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParty == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tv_target;
      CustomFontTextView tvTarget = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tv_target_half_way;
      CustomFontTextView tvTargetHalfWay = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTargetHalfWay == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tv_total;
      CustomFontTextView tvTotal = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tv_total_seat;
      CustomFontTextView tvTotalSeat = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSeat == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tv_win;
      CustomFontTextView tvWin = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.view_container;
      ConstraintLayout viewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.view_header;
      // No cast is applied, so the result is kept as a plain View and only its absence is checked.
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_line_lead;
      View viewLineLead = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLead == null) {
        break missingId;
      }

      id = R.id.view_line_party;
      View viewLineParty = ViewBindings.findChildViewById(rootView, id);
      if (viewLineParty == null) {
        break missingId;
      }

      id = R.id.view_line_win;
      View viewLineWin = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWin == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The root cast happens last, so
      // a missing child is reported before a wrong root type.
      return new FragmentLiveResultWidgetBinding((ConstraintLayout) rootView, cardCenterView,
          ivGif, leadWins, llStateList, middleLayout, middleLine, pieChart, pieParent, rlTop,
          rvLegend, rvParties, rvStates, shimmerLayout, spinnerStates, tallyRv, toWinTv, tvData,
          tvDataRv, tvDeclaredSeat, tvLead, tvParty, tvTarget, tvTargetHalfWay, tvTotal,
          tvTotalSeat, tvWin, viewContainer, viewHeader, viewLineLead, viewLineParty, viewLineWin);
    }
    // Resolves the id captured at the break into its package:type/entry name through the root's
    // Resources, whichever R class supplied the constant.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers catching by type must expect
    // that class; its message is "Missing required view with ID: " plus the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
