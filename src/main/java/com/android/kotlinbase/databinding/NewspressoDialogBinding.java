/*
 * Binds the dialog layout that holds a ViewPager2, back, close and swipe icons, a GIF image, a
 * progress bar, two share text views, an ad container, a bottom-sheet frame and three plain views.
 * inflate builds the tree and passes its root to bind, or bind can take an existing tree. bind
 * resolves all fourteen children one at a time in a fixed order and constructs the binding only
 * when each is found, so every public field of a returned binding is non-null. The first missing
 * child stops the lookups and throws a NullPointerException naming its id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class NewspressoDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout adViewContainer;

  /**
   * Typed as plain View, so the lookup result needs no cast and any view class with this id is
   * accepted; topHalf and viewSuperfast work the same way.
   */
  public final View bottomHalf;

  public final FrameLayout flBottomSheet;

  public final ImageView ivBack;

  public final ImageView ivClose;

  public final ImageView ivSwipe;

  /**
   * An AppCompatImageView, so the view with this id must be that class or a subclass for the cast
   * in bind to pass.
   */
  public final AppCompatImageView newpressoGif;

  public final ProgressBar newspressoProgress;

  public final View topHalf;

  public final TextView tvShareAllCards;

  public final TextView tvShareThisCardOnly;

  public final CustomFontTextView tvSwipeText;

  public final View viewSuperfast;

  /**
   * The pager is typed as ViewPager2; a view of any other class under this id fails the cast in
   * bind.
   */
  public final ViewPager2 viewpager;

  private NewspressoDialogBinding(ConstraintLayout rootView,
      FrameLayout adViewContainer, View bottomHalf,
      FrameLayout flBottomSheet, ImageView ivBack, ImageView ivClose,
      ImageView ivSwipe, AppCompatImageView newpressoGif,
      ProgressBar newspressoProgress, View topHalf,
      TextView tvShareAllCards, TextView tvShareThisCardOnly,
      CustomFontTextView tvSwipeText, View viewSuperfast,
      ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bottomHalf = bottomHalf;
    this.flBottomSheet = flBottomSheet;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSwipe = ivSwipe;
    this.newpressoGif = newpressoGif;
    this.newspressoProgress = newspressoProgress;
    this.topHalf = topHalf;
    this.tvShareAllCards = tvShareAllCards;
    this.tvShareThisCardOnly = tvShareThisCardOnly;
    this.tvSwipeText = tvSwipeText;
    this.viewSuperfast = viewSuperfast;
    this.viewpager = viewpager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NewspressoDialogBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  public static NewspressoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the dialog root itself; the addView below
    // attaches it only when asked, and a null parent with true fails there.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.newspresso_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewspressoDialogBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that failed; for example,
    // if iv_close is missing, adViewContainer through ivBack were found but are discarded and the
    // message names iv_close.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bottom_half;
      View bottomHalf = ViewBindings.findChildViewById(rootView, id);
      if (bottomHalf == null) {
        break missingId;
      }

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

      id = R.id.iv_swipe;
      ImageView ivSwipe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwipe == null) {
        break missingId;
      }

      id = R.id.newpresso_gif;
      AppCompatImageView newpressoGif = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (newpressoGif == null) {
        break missingId;
      }

      id = R.id.newspresso_progress;
      ProgressBar newspressoProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (newspressoProgress == null) {
        break missingId;
      }

      // This id and view_superfast are read from com.android.kotlinbase.R while the other lookups
      // use the imported R class.
      id = com.android.kotlinbase.R.id.top_half;
      View topHalf = ViewBindings.findChildViewById(rootView, id);
      if (topHalf == null) {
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

      id = R.id.tv_swipe_text;
      CustomFontTextView tvSwipeText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeText == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.view_superfast;
      View viewSuperfast = ViewBindings.findChildViewById(rootView, id);
      if (viewSuperfast == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root must be a ConstraintLayout for
      // this cast.
      return new NewspressoDialogBinding((ConstraintLayout) rootView, adViewContainer, bottomHalf,
          flBottomSheet, ivBack, ivClose, ivSwipe, newpressoGif, newspressoProgress, topHalf,
          tvShareAllCards, tvShareThisCardOnly, tvSwipeText, viewSuperfast, viewpager);
    }
    // Resolves the failing id to its resource name so the exception message shows a readable
    // identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
