/*
 * Binds a quiz terms dialog layout, rooted at a CardView, to eight children: three buttons, a
 * ConstraintLayout, a LinearLayout and three text views. Callers reach bind through an inflate
 * overload, or directly with a root they inflated themselves. bind finds the children in
 * declaration order and stops at the first absent one with a NullPointerException that names it. A
 * binding that is returned therefore has every field filled.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class CustomQuizTermsDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as CardView because bind casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final LinearLayout llTermsDialog;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private, so instances come only from bind, after it has found every argument.
   */
  private CustomQuizTermsDialogBinding(@NonNull CardView rootView, @NonNull Button back,
      @NonNull Button buttonOk, @NonNull ConstraintLayout clLogin,
      @NonNull LinearLayout llTermsDialog, @NonNull Button login, @NonNull TextView subTitle,
      @NonNull TextView termsText, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.back = back;
    this.buttonOk = buttonOk;
    this.clLogin = clLogin;
    this.llTermsDialog = llTermsDialog;
    this.login = login;
    this.subTitle = subTitle;
    this.termsText = termsText;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomQuizTermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomQuizTermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the imported com.android.kotlinbase.R; passing parent with
    // attachToRoot false only lets the inflater derive layout params.
    View root = inflater.inflate(R.layout.custom_quiz_terms_dialog, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomQuizTermsDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still holding the failed lookup. For example, if back and
    // buttonOk are found but clLogin is not, id equals R.id.clLogin, that name goes into the
    // message, and the five later children are never looked up.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.llTermsDialog;
      LinearLayout llTermsDialog = ViewBindings.findChildViewById(rootView, id);
      if (llTermsDialog == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // Only this id is read from in.MireVan.headlines.R; the other seven come from the imported
      // com.android.kotlinbase.R.
      id = in.MireVan.headlines.R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast to CardView, and any other root type throws ClassCastException.
      return new CustomQuizTermsDialogBinding((CardView) rootView, back, buttonOk, clLogin,
          llTermsDialog, login, subTitle, termsText, tvHeading);
    }
    // getResourceName gives the package:type/name form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
