/*
 * Holds typed references to the views of a card-rooted layout with a tabbed pager, an offline
 * panel, share and see-more controls and a header, set once in the constructor. Both inflate
 * methods end in bind, which can also be called on a view inflated elsewhere. bind resolves nine
 * children by id in a fixed order and returns an instance only when all are present; otherwise it
 * throws naming the first absent one.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class RtLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to CardView, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ViewPager2 electionPager;

  /**
   * Kept as the included panel's own binding, not a bare view, so its children are reached through
   * that object.
   */
  @NonNull
  public final NoConnectionElectionBinding kcOfflineLayout;

  @NonNull
  public final ImageView kcShare;

  @NonNull
  public final LinearLayout layoutSeemore;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toplayout;

  @NonNull
  public final TextView tvWidgetType;

  @NonNull
  public final View viewSectionUnderline;

  private RtLayoutBinding(@NonNull CardView rootView, @NonNull ImageView arrowImg,
      @NonNull ViewPager2 electionPager, @NonNull NoConnectionElectionBinding kcOfflineLayout,
      @NonNull ImageView kcShare, @NonNull LinearLayout layoutSeemore,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout toplayout,
      @NonNull TextView tvWidgetType, @NonNull View viewSectionUnderline) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.electionPager = electionPager;
    this.kcOfflineLayout = kcOfflineLayout;
    this.kcShare = kcShare;
    this.layoutSeemore = layoutSeemore;
    this.tabLayout = tabLayout;
    this.toplayout = toplayout;
    this.tvWidgetType = tvWidgetType;
    this.viewSectionUnderline = viewSectionUnderline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root instead of the parent, while a
    // non-null parent still supplies its layout params; attaching is then done by hand below.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.rt_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the failed view: if
    // arrow_img is found but election_pager is not, id is R.id.election_pager when the message is
    // built.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.election_pager;
      ViewPager2 electionPager = ViewBindings.findChildViewById(rootView, id);
      if (electionPager == null) {
        break missingId;
      }

      id = R.id.kc_offline_layout;
      View kcOfflineLayout = ViewBindings.findChildViewById(rootView, id);
      if (kcOfflineLayout == null) {
        break missingId;
      }
      // The found panel is wrapped in its binding before kc_share is looked up.
      NoConnectionElectionBinding binding_kcOfflineLayout = NoConnectionElectionBinding.bind(kcOfflineLayout);

      id = R.id.kc_share;
      ImageView kcShare = ViewBindings.findChildViewById(rootView, id);
      if (kcShare == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.layout_seemore;
      LinearLayout layoutSeemore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeemore == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toplayout_;
      ConstraintLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.tv_widget_type;
      TextView tvWidgetType = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetType == null) {
        break missingId;
      }

      id = R.id.viewSectionUnderline;
      View viewSectionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionUnderline == null) {
        break missingId;
      }

      return new RtLayoutBinding((CardView) rootView, arrowImg, electionPager,
          binding_kcOfflineLayout, kcShare, layoutSeemore, tabLayout, toplayout, tvWidgetType,
          viewSectionUnderline);
    }
    // getResourceName gives the id's package:type/entry form, so the message shows a readable
    // name; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
