/*
 * Gives typed access to a sign-up form: three text inputs with their TextInputLayouts, a checkbox
 * with its text, a button, a divider, two further text views and an included toolbar. inflate
 * loads activity_sign_up and passes its root to bind. bind checks thirteen ids in order, wraps the
 * toolbar in its own binding, and returns a holder whose fields never change, or throws on the
 * first missing id. Every id and the layout here come from the one imported R class.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivitySignUpBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomFontButton, so the layout must use that class or a subclass at btnSignup. A
   * plain Button there fails the cast at assignment in bind.
   */
  public final CustomFontButton btnSignup;

  /**
   * Each edit text and its TextInputLayout are looked up by separate ids, so both must exist in
   * the layout even though one encloses the other.
   */
  public final TextInputEditText etFirstname;

  public final TextInputEditText etPassword;

  public final TextInputEditText etUsername;

  public final CheckBox gdprCheckbox;

  public final TextView gdprtv;

  public final TextInputLayout inputLayoutFirstname;

  public final TextInputLayout inputLayoutPassword;

  public final TextInputLayout inputLayoutUsername;

  /**
   * Plain View type: any view class at login_section_divider satisfies the lookup, since only
   * presence is required.
   */
  public final View loginSectionDivider;

  /**
   * Nested binding built from the included toolbar view by LoginToolbarBinding.bind; the toolbar's
   * own children are reached through it.
   */
  public final LoginToolbarBinding toolbarSignup;

  public final TextView tvLogin;

  public final TextView tvLoginAccount;

  private ActivitySignUpBinding(ConstraintLayout rootView,
      CustomFontButton btnSignup, TextInputEditText etFirstname,
      TextInputEditText etPassword, TextInputEditText etUsername,
      CheckBox gdprCheckbox, TextView gdprtv,
      TextInputLayout inputLayoutFirstname, TextInputLayout inputLayoutPassword,
      TextInputLayout inputLayoutUsername, View loginSectionDivider,
      LoginToolbarBinding toolbarSignup, TextView tvLogin,
      TextView tvLoginAccount) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.etFirstname = etFirstname;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.gdprCheckbox = gdprCheckbox;
    this.gdprtv = gdprtv;
    this.inputLayoutFirstname = inputLayoutFirstname;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUsername = inputLayoutUsername;
    this.loginSectionDivider = loginSectionDivider;
    this.toolbarSignup = toolbarSignup;
    this.tvLogin = tvLogin;
    this.tvLoginAccount = tvLoginAccount;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root and gets no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  public static ActivitySignUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind receives the layout's own top view, even when a parent
    // is given.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySignUpBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btnSignup;
      CustomFontButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.etFirstname;
      TextInputEditText etFirstname = ViewBindings.findChildViewById(rootView, id);
      if (etFirstname == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.gdprCheckbox;
      CheckBox gdprCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (gdprCheckbox == null) {
        break missingId;
      }

      id = R.id.gdprtv;
      TextView gdprtv = ViewBindings.findChildViewById(rootView, id);
      if (gdprtv == null) {
        break missingId;
      }

      id = R.id.inputLayoutFirstname;
      TextInputLayout inputLayoutFirstname = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirstname == null) {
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

      id = R.id.toolbar_signup;
      // The view found under toolbar_signup is the one handed to LoginToolbarBinding.bind, so the
      // include must carry that id for the wrap to happen.
      View toolbarSignup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSignup == null) {
        break missingId;
      }
      // Runs before tvLogin and tv_login_account are looked up, so anything this nested bind
      // throws comes first.
      LoginToolbarBinding binding_toolbarSignup = LoginToolbarBinding.bind(toolbarSignup);

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_account;
      TextView tvLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here after all thirteen lookups pass.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnSignup, etFirstname,
          etPassword, etUsername, gdprCheckbox, gdprtv, inputLayoutFirstname, inputLayoutPassword,
          inputLayoutUsername, loginSectionDivider, binding_toolbarSignup, tvLogin, tvLoginAccount);
    }
    // id holds the constant of the failed step. For example, if etFirstname is found but
    // etPassword is not, the message ends in id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
