/*
 * Binds the kc_layout card to typed fields: a ViewPager2 with a TabLayout and two arrow
 * containers, four icon and label pairs in a legend, title and see-more texts, divider views, and
 * an included layout wrapped in its own NoConnectionElectionBinding. bind performs twenty-four
 * lookups in the same order as the fields. It throws a NullPointerException naming the first id
 * that is absent and otherwise passes every result to the private constructor. The inflate
 * overloads only inflate the layout, optionally add it to a parent, and defer to bind, so bind's
 * checks apply to every binding created here.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.kotlinbase.customize.CustomFontTextView;
import com.google.android.material.tabs.TabLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class KcLayoutBinding {
  /**
   * This is the layout's outermost view. bind casts the passed root to CardView, so a layout whose
   * root is any other type fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ConstraintLayout clLegend;

  @NonNull
  public final ViewPager2 electionPager2;

  /**
   * This field is typed as a plain View, so bind stores whatever view carries grey_divider without
   * a cast. viewSectionUnderline is handled the same way.
   */
  @NonNull
  public final View greyDivider;

  @NonNull
  public final AppCompatImageView ivLead;

  @NonNull
  public final AppCompatImageView ivLoss;

  @NonNull
  public final AppCompatImageView ivTrail;

  @NonNull
  public final AppCompatImageView ivWin;

  /**
   * This is a nested binding, not a view. bind finds the included root by kc_offline_layout and
   * wraps it, so the views inside it are reached through kcOfflineLayout's own fields.
   */
  @NonNull
  public final NoConnectionElectionBinding kcOfflineLayout;

  @NonNull
  public final LinearLayout layoutSeemore;

  @NonNull
  public final LinearLayout leftArrow;

  @NonNull
  public final LinearLayout rigtArrow;

  @NonNull
  public final RelativeLayout rlWinloss;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabcontainerLayout;

  /**
   * This field is bound from the id toplayout_, which differs from the field name by its trailing
   * underscore.
   */
  @NonNull
  public final ConstraintLayout toplayout;

  @NonNull
  public final CustomFontTextView tvLead;

  @NonNull
  public final CustomFontTextView tvLoss;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final CustomFontTextView tvTrail;

  @NonNull
  public final CustomFontTextView tvWidgetTile;

  @NonNull
  public final CustomFontTextView tvWidgetTileEnd;

  @NonNull
  public final CustomFontTextView tvWin;

  @NonNull
  public final View viewSectionUnderline;

  private KcLayoutBinding(@NonNull CardView rootView, @NonNull ImageView arrowImg,
      @NonNull ConstraintLayout clLegend, @NonNull ViewPager2 electionPager2,
      @NonNull View greyDivider, @NonNull AppCompatImageView ivLead,
      @NonNull AppCompatImageView ivLoss, @NonNull AppCompatImageView ivTrail,
      @NonNull AppCompatImageView ivWin, @NonNull NoConnectionElectionBinding kcOfflineLayout,
      @NonNull LinearLayout layoutSeemore, @NonNull LinearLayout leftArrow,
      @NonNull LinearLayout rigtArrow, @NonNull RelativeLayout rlWinloss,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout tabcontainerLayout,
      @NonNull ConstraintLayout toplayout, @NonNull CustomFontTextView tvLead,
      @NonNull CustomFontTextView tvLoss, @NonNull TextView tvSeeMore,
      @NonNull CustomFontTextView tvTrail, @NonNull CustomFontTextView tvWidgetTile,
      @NonNull CustomFontTextView tvWidgetTileEnd, @NonNull CustomFontTextView tvWin,
      @NonNull View viewSectionUnderline) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.clLegend = clLegend;
    this.electionPager2 = electionPager2;
    this.greyDivider = greyDivider;
    this.ivLead = ivLead;
    this.ivLoss = ivLoss;
    this.ivTrail = ivTrail;
    this.ivWin = ivWin;
    this.kcOfflineLayout = kcOfflineLayout;
    this.layoutSeemore = layoutSeemore;
    this.leftArrow = leftArrow;
    this.rigtArrow = rigtArrow;
    this.rlWinloss = rlWinloss;
    this.tabLayout = tabLayout;
    this.tabcontainerLayout = tabcontainerLayout;
    this.toplayout = toplayout;
    this.tvLead = tvLead;
    this.tvLoss = tvLoss;
    this.tvSeeMore = tvSeeMore;
    this.tvTrail = tvTrail;
    this.tvWidgetTile = tvWidgetTile;
    this.tvWidgetTileEnd = tvWidgetTileEnd;
    this.tvWin = tvWin;
    this.viewSectionUnderline = viewSectionUnderline;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KcLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the block stops at the first failure. When several views are
    // missing, only the earliest in this order is named, and restoring it can expose the next one.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.cl_legend;
      ConstraintLayout clLegend = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLegend == null) {
        break missingId;
      }

      id = R.id.election_pager2;
      ViewPager2 electionPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (electionPager2 == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.grey_divider;
      View greyDivider = ViewBindings.findChildViewById(rootView, id);
      if (greyDivider == null) {
        break missingId;
      }

      id = R.id.iv_lead;
      AppCompatImageView ivLead = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLead == null) {
        break missingId;
      }

      id = R.id.iv_loss;
      AppCompatImageView ivLoss = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoss == null) {
        break missingId;
      }

      id = R.id.iv_trail;
      AppCompatImageView ivTrail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTrail == null) {
        break missingId;
      }

      id = R.id.iv_win;
      AppCompatImageView ivWin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so its absence is reported as
      // kc_offline_layout like any other missing view.
      id = R.id.kc_offline_layout;
      View kcOfflineLayout = ViewBindings.findChildViewById(rootView, id);
      if (kcOfflineLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Anything this call throws
      // propagates unchanged, because the block catches nothing, and that can happen before later
      // missing views are checked.
      NoConnectionElectionBinding binding_kcOfflineLayout = NoConnectionElectionBinding.bind(kcOfflineLayout);

      id = com.android.kotlinbase.R.id.layout_seemore;
      LinearLayout layoutSeemore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSeemore == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      LinearLayout leftArrow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.rigt_arrow;
      LinearLayout rigtArrow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rigtArrow == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.rl_winloss;
      RelativeLayout rlWinloss = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWinloss == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabcontainerLayout;
      RelativeLayout tabcontainerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabcontainerLayout == null) {
        break missingId;
      }

      id = R.id.toplayout_;
      ConstraintLayout toplayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.tv_lead;
      CustomFontTextView tvLead = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLead == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      CustomFontTextView tvLoss = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_trail;
      CustomFontTextView tvTrail = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrail == null) {
        break missingId;
      }

      id = R.id.tv_widget_tile;
      CustomFontTextView tvWidgetTile = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTile == null) {
        break missingId;
      }

      id = R.id.tv_widget_tile_end;
      CustomFontTextView tvWidgetTileEnd = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTileEnd == null) {
        break missingId;
      }

      id = R.id.tv_win;
      CustomFontTextView tvWin = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.viewSectionUnderline;
      View viewSectionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionUnderline == null) {
        break missingId;
      }

      // All twenty-four lookups have succeeded at this point. The only check left is the cast of
      // the root to CardView.
      return new KcLayoutBinding((CardView) rootView, arrowImg, clLegend, electionPager2,
          greyDivider, ivLead, ivLoss, ivTrail, ivWin, binding_kcOfflineLayout, layoutSeemore,
          leftArrow, rigtArrow, rlWinloss, tabLayout, tabcontainerLayout, toplayout, tvLead, tvLoss,
          tvSeeMore, tvTrail, tvWidgetTile, tvWidgetTileEnd, tvWin, viewSectionUnderline);
    }
    // Example: if every view through tv_win is present but viewSectionUnderline is absent, id
    // holds R.id.viewSectionUnderline when the block breaks. The message then ends with that
    // resource's name as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload returns a detached card whose root layout params were not generated
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the CardView root that bind
    // casts. Attaching is done separately so the binding is still built from that root.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.kc_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
