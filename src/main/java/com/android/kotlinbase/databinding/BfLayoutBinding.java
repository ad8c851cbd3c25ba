/*
 * Binds a card layout that combines a tab strip, a ViewPager2, two arrow containers, share and
 * see-more controls, dividers and an included section bound by NoConnectionElectionBinding.
 * inflate creates the views and passes the root to bind. bind resolves every child in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names that id. On
 * success all fourteen child fields plus the CardView root are set, and the included section is
 * exposed as its own binding rather than as a plain view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class BfLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ViewPager2 electionPager1;

  @NonNull
  public final View greyDivider;

  /**
   * Holds the binding built in bind from the view found under the include's id; reach that
   * section's children through this object.
   */
  @NonNull
  public final NoConnectionElectionBinding kcOfflineLayout;

  @NonNull
  public final ImageView kcShare;

  @NonNull
  public final LinearLayout layoutSeemore;

  @NonNull
  public final LinearLayout leftArrow;

  @NonNull
  public final LinearLayout rigtArrow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabcontainerLayout;

  @NonNull
  public final ConstraintLayout toplayout;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvWidgetType;

  @NonNull
  public final View viewSectionUnderline;

  private BfLayoutBinding(@NonNull CardView rootView, @NonNull ImageView arrowImg,
      @NonNull ViewPager2 electionPager1, @NonNull View greyDivider,
      @NonNull NoConnectionElectionBinding kcOfflineLayout, @NonNull ImageView kcShare,
      @NonNull LinearLayout layoutSeemore, @NonNull LinearLayout leftArrow,
      @NonNull LinearLayout rigtArrow, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout tabcontainerLayout, @NonNull ConstraintLayout toplayout,
      @NonNull TextView tvSeeMore, @NonNull TextView tvWidgetType,
      @NonNull View viewSectionUnderline) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.electionPager1 = electionPager1;
    this.greyDivider = greyDivider;
    this.kcOfflineLayout = kcOfflineLayout;
    this.kcShare = kcShare;
    this.layoutSeemore = layoutSeemore;
    this.leftArrow = leftArrow;
    this.rigtArrow = rigtArrow;
    this.tabLayout = tabLayout;
    this.tabcontainerLayout = tabcontainerLayout;
    this.toplayout = toplayout;
    this.tvSeeMore = tvSeeMore;
    this.tvWidgetType = tvWidgetType;
    this.viewSectionUnderline = viewSectionUnderline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but not attaching lets the root take layout params from it,
    // while attaching happens separately below.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.bf_layout, parent, false);
    // parent must be non-null here; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BfLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.election_pager1;
      ViewPager2 electionPager1 = ViewBindings.findChildViewById(rootView, id);
      if (electionPager1 == null) {
        break missingId;
      }

      // grey_divider and layout_seemore come from com.android.kotlinbase.R while the other ids use
      // the imported R class; whichever class is used, the value must equal the id set in the
      // inflated layout, or the lookup returns null and bind throws.
      id = com.android.kotlinbase.R.id.grey_divider;
      View greyDivider = ViewBindings.findChildViewById(rootView, id);
      if (greyDivider == null) {
        break missingId;
      }

      id = R.id.kc_offline_layout;
      View kcOfflineLayout = ViewBindings.findChildViewById(rootView, id);
      if (kcOfflineLayout == null) {
        break missingId;
      }
      // Runs only after the include's root was found; the nested bind then does its own lookups
      // inside that section.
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

      id = R.id.left_arrow;
      LinearLayout leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.rigt_arrow;
      LinearLayout rigtArrow = ViewBindings.findChildViewById(rootView, id);
      if (rigtArrow == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabcontainerLayout;
      RelativeLayout tabcontainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabcontainerLayout == null) {
        break missingId;
      }

      id = R.id.toplayout_;
      ConstraintLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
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

      // The cast assumes the layout's top view is a CardView; any other root type throws
      // ClassCastException. Argument order must follow the constructor's parameter order, since
      // several parameters share a type (three LinearLayouts, two ImageViews, two TextViews, two
      // Views), so a swap would still compile but wire the wrong views.
      return new BfLayoutBinding((CardView) rootView, arrowImg, electionPager1, greyDivider,
          binding_kcOfflineLayout, kcShare, layoutSeemore, leftArrow, rigtArrow, tabLayout,
          tabcontainerLayout, toplayout, tvSeeMore, tvWidgetType, viewSectionUnderline);
    }
    // Reached only through a break, so id still holds the constant assigned just before the failed
    // lookup; if tabLayout is absent, id is R.id.tabLayout and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
