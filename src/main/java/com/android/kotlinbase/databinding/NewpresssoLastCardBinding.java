/*
 * Binds the closing card layout: a CardView, a background image, two custom-font text views and a
 * logo image. inflate creates the tree and passes its root to bind, while bind can also be called
 * on a tree built elsewhere. bind checks the five children in order, cvContent first and
 * supercaredLogo last, and returns a binding only if all are present; otherwise it throws naming
 * the first missing id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class NewpresssoLastCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cvContent;

  public final ImageView imgBg;

  /**
   * A CustomFontTextView, so the lookup result is cast to that class and a plain TextView with
   * this id would fail the cast.
   */
  public final CustomFontTextView newspressoText;

  public final CustomFontTextView newspressoTextButton;

  public final ImageView supercaredLogo;

  private NewpresssoLastCardBinding(ConstraintLayout rootView,
      CardView cvContent, ImageView imgBg,
      CustomFontTextView newspressoText,
      CustomFontTextView newspressoTextButton,
      ImageView supercaredLogo) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.imgBg = imgBg;
    this.newspressoText = newspressoText;
    this.newspressoTextButton = newspressoTextButton;
    this.supercaredLogo = supercaredLogo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NewpresssoLastCardBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static NewpresssoLastCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adding to the parent by hand after inflating with false keeps the returned root equal to the
    // card layout itself.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.newpressso_last_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewpresssoLastCardBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress; if newspresso_text is missing, the loop of checks stops
    // there and the message names it, skipping the button and logo.
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.img_bg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.newspresso_text;
      CustomFontTextView newspressoText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (newspressoText == null) {
        break missingId;
      }

      id = R.id.newspresso_text_button;
      CustomFontTextView newspressoTextButton = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (newspressoTextButton == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.supercared_logo;
      ImageView supercaredLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (supercaredLogo == null) {
        break missingId;
      }

      // The cast assumes the card layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NewpresssoLastCardBinding((ConstraintLayout) rootView, cvContent, imgBg,
          newspressoText, newspressoTextButton, supercaredLogo);
    }
    // getResourceName converts the numeric id into a readable package:type/entry string before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
