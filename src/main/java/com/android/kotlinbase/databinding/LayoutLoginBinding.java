/*
 * Binds the login layout to typed fields. `inflate` builds the view tree from `layout_login` and
 * hands the root to `bind`. `bind` finds ten child views by id and passes them, with the root, to
 * the private constructor. Callers then reach the inputs, button and texts through the public
 * final fields, and `getRoot` gives the view to place on screen. Every id here, like the layout,
 * comes from `com.android.kotlinbase.R`.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmailOrPhone;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivAtIcon;

  @NonNull
  public final ImageView ivFbLogin;

  @NonNull
  public final ConstraintLayout layoutFbTwitter;

  @NonNull
  public final TextView tvForgotPswd;

  @NonNull
  public final TextView txtNoAccount;

  @NonNull
  public final TextView txtSclLogin;

  /**
   * This is held as a plain `View`, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewDivider;

  private LayoutLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etEmailOrPhone, @NonNull EditText etPassword, @NonNull ImageView ivAtIcon,
      @NonNull ImageView ivFbLogin, @NonNull ConstraintLayout layoutFbTwitter,
      @NonNull TextView tvForgotPswd, @NonNull TextView txtNoAccount, @NonNull TextView txtSclLogin,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etEmailOrPhone = etEmailOrPhone;
    this.etPassword = etPassword;
    this.ivAtIcon = ivAtIcon;
    this.ivFbLogin = ivFbLogin;
    this.layoutFbTwitter = layoutFbTwitter;
    this.tvForgotPswd = tvForgotPswd;
    this.txtNoAccount = txtNoAccount;
    this.txtSclLogin = txtSclLogin;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the caller still has to add
    // `getRoot()` to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToParent` is never passed to the inflater. The root is added by hand below, so `bind`
    // works on the same detached-or-attached view either way.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    if (attachToParent) {
      // When the flag is true, `parent` must be non-null, or this call throws a
      // `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so only one missing id is
      // reported even if several views are gone.
      id = R.id.btn_login;
      // A view found under this id but of another class makes the cast throw `ClassCastException`
      // instead of taking the missing-id path.
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_email_or_phone;
      EditText etEmailOrPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_at_icon;
      ImageView ivAtIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAtIcon == null) {
        break missingId;
      }

      id = R.id.iv_fb_login;
      ImageView ivFbLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFbLogin == null) {
        break missingId;
      }

      id = R.id.layout_fb_twitter;
      ConstraintLayout layoutFbTwitter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFbTwitter == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pswd;
      TextView tvForgotPswd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPswd == null) {
        break missingId;
      }

      id = R.id.txt_no_account;
      TextView txtNoAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoAccount == null) {
        break missingId;
      }

      id = R.id.txt_scl_login;
      TextView txtSclLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSclLogin == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a
      // `ConstraintLayout` throws `ClassCastException`.
      return new LayoutLoginBinding((ConstraintLayout) rootView, btnLogin, etEmailOrPhone,
          etPassword, ivAtIcon, ivFbLogin, layoutFbTwitter, tvForgotPswd, txtNoAccount,
          txtSclLogin, viewDivider);
    }
    // `id` still holds the value set just before the failed lookup, e.g. `R.id.et_password` if
    // only that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
