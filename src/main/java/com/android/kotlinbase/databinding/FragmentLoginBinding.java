/*
 * Binds the login screen layout: inflate builds the tree from fragment_login and passes its root
 * to bind. bind resolves ten required children in a fixed order and keeps them in final public
 * fields. The included toolbar is exposed as a nested LoginToolbarBinding. Instances come only
 * from bind, so callers get either an object with every field set or a NullPointerException naming
 * the first id that could not be found.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontButton;
import com.android.kotlinbase.customize.CustomFontEditTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton btLoginSso;

  @NonNull
  public final CustomFontEditTextView etLoginUsername;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUsername;

  @NonNull
  public final View loginSectionDivider;

  /**
   * A nested binding over the included toolbar view, so its children are reached through this
   * field rather than by further lookups here.
   */
  @NonNull
  public final LoginToolbarBinding toolbarLogin;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvLoginLorgotPswd;

  @NonNull
  public final TextView tvLoginSignup;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton btLoginSso, @NonNull CustomFontEditTextView etLoginUsername,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextInputLayout inputLayoutUsername, @NonNull View loginSectionDivider,
      @NonNull LoginToolbarBinding toolbarLogin, @NonNull TextView tvLoginAccount,
      @NonNull TextView tvLoginLorgotPswd, @NonNull TextView tvLoginSignup) {
    this.rootView = rootView;
    this.btLoginSso = btLoginSso;
    this.etLoginUsername = etLoginUsername;
    this.etPassword = etPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUsername = inputLayoutUsername;
    this.loginSectionDivider = loginSectionDivider;
    this.toolbarLogin = toolbarLogin;
    this.tvLoginAccount = tvLoginAccount;
    this.tvLoginLorgotPswd = tvLoginLorgotPswd;
    this.tvLoginSignup = tvLoginSignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attaching is
    // decided below so the root cannot be added twice.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null leaves this block, so id always names the
    // missing view; e.g. without etPassword, btLoginSso and etLoginUsername are found, id is left
    // at R.id.etPassword and the remaining seven views are never searched.
    missingId: {
      id = R.id.btLoginSso;
      CustomFontButton btLoginSso = ViewBindings.findChildViewById(rootView, id);
      if (btLoginSso == null) {
        break missingId;
      }

      id = R.id.etLoginUsername;
      CustomFontEditTextView etLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (etLoginUsername == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.inputLayoutPassword;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.inputLayoutUsername;
      TextInputLayout inputLayoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUsername == null) {
        break missingId;
      }

      id = R.id.login_section_divider;
      View loginSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (loginSectionDivider == null) {
        break missingId;
      }

      id = R.id.toolbar_login;
      View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }
      // The toolbar view is bound only after its own lookup succeeded; the nested bind then
      // resolves the children inside that include.
      LoginToolbarBinding binding_toolbarLogin = LoginToolbarBinding.bind(toolbarLogin);

      id = R.id.tv_login_account;
      TextView tvLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      id = R.id.tvLoginLorgotPswd;
      TextView tvLoginLorgotPswd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLorgotPswd == null) {
        break missingId;
      }

      id = R.id.tvLoginSignup;
      TextView tvLoginSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSignup == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the bound root is not a
      // ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btLoginSso, etLoginUsername,
          etPassword, inputLayoutPassword, inputLayoutUsername, loginSectionDivider,
          binding_toolbarLogin, tvLoginAccount, tvLoginLorgotPswd, tvLoginSignup);
    }
    // Turns the leftover id into its package:type/entry name, so the etPassword example yields a
    // message ending in id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
