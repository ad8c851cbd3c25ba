/*
 * Binds the fragment_quiz_detail layout to a holder of eleven required child views: a Toolbar, a
 * FrameLayout, three ImageViews, four TextViews, a ProgressBar and a NonSwpableViewPager. inflate
 * builds the tree and passes its root to bind, which looks up each child in declaration order and
 * builds the holder only when all are present. The first absent view ends the lookups and is
 * reported by its resource name in a NullPointerException. The fields are final and the
 * constructor is private, so a holder always carries the views bind found.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.uicomponents.NonSwpableViewPager;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentQuizDetailBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flBottomSheet;

  public final ImageView ivBack;

  public final ImageView ivClose;

  public final ProgressBar newspressoProgress;

  public final ImageView tbMainBackArrow;

  public final TextView tbText;

  /**
   * Typed as the appcompat Toolbar, so bind's cast fails with ClassCastException if the view under
   * this id is the platform android.widget.Toolbar instead.
   */
  public final Toolbar toolbar;

  public final TextView tvShareAllCards;

  public final TextView tvShareThisCardOnly;

  public final TextView tvStoryCount;

  /**
   * Declared as NonSwpableViewPager, so the view with id viewpager must be that class or a
   * subclass, or the cast in bind throws.
   */
  public final NonSwpableViewPager viewpager;

  /**
   * Called only from bind, with every view already checked non-null.
   */
  private FragmentQuizDetailBinding(ConstraintLayout rootView,
      FrameLayout flBottomSheet, ImageView ivBack, ImageView ivClose,
      ProgressBar newspressoProgress, ImageView tbMainBackArrow,
      TextView tbText, Toolbar toolbar, TextView tvShareAllCards,
      TextView tvShareThisCardOnly, TextView tvStoryCount,
      NonSwpableViewPager viewpager) {
    this.rootView = rootView;
    this.flBottomSheet = flBottomSheet;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.newspressoProgress = newspressoProgress;
    this.tbMainBackArrow = tbMainBackArrow;
    this.tbText = tbText;
    this.toolbar = toolbar;
    this.tvShareAllCards = tvShareAllCards;
    this.tvShareThisCardOnly = tvShareThisCardOnly;
    this.tvStoryCount = tvStoryCount;
    this.viewpager = viewpager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentQuizDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards so bind gets the layout root rather than the parent;
   * attachToParent true needs a non-null parent.
   */
  public static FragmentQuizDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_quiz_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQuizDetailBinding bind(View rootView) {
    int id;
    // Lookups run in this fixed order. tbMainBackArrow and tbText are searched from rootView like
    // the others, so any descendant with that id matches, not only one inside the toolbar.
    missingId: {
      id = R.id.fl_bottom_sheet;
      FrameLayout flBottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.newspresso_progress;
      ProgressBar newspressoProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (newspressoProgress == null) {
        break missingId;
      }

      id = R.id.tbMainBackArrow;
      ImageView tbMainBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbMainBackArrow == null) {
        break missingId;
      }

      id = R.id.tbText;
      TextView tbText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_share_all_cards;
      TextView tvShareAllCards = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareAllCards == null) {
        break missingId;
      }

      id = R.id.tv_share_this_card_only;
      TextView tvShareThisCardOnly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareThisCardOnly == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_story_count;
      TextView tvStoryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoryCount == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwpableViewPager viewpager = (NonSwpableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the root cast requires a ConstraintLayout.
      return new FragmentQuizDetailBinding((ConstraintLayout) rootView, flBottomSheet, ivBack,
          ivClose, newspressoProgress, tbMainBackArrow, tbText, toolbar, tvShareAllCards,
          tvShareThisCardOnly, tvStoryCount, viewpager);
    }
    // id still holds the failing lookup's value. For example, if the first nine views are found
    // and tv_story_count is not, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
