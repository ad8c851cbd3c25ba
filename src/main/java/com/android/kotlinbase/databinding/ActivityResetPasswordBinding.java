/*
 * Gives typed access to the reset password layout, a form whose password inputs come as separate
 * wrapper and edit-text views, along with a confirm button, two text views and an included login
 * toolbar. The inflate methods end in bind, which finds each child by id. bind wraps the toolbar
 * include in LoginToolbarBinding and passes all the views to the private constructor. Only the
 * constructor assigns the final fields, and getRoot returns the top-level ConstraintLayout.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton btnConfirm;

  /**
   * Each TextInputLayout field and its TextInputEditText partner are found under separate ids, so
   * the wrapper and the edit text are stored and checked independently.
   */
  @NonNull
  public final TextInputLayout confirmLayoutPassword;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView infoTv;

  /**
   * Stores the binding that LoginToolbarBinding.bind builds from the view found under lt_tool_bar;
   * toolbar children are reached through it.
   */
  @NonNull
  public final LoginToolbarBinding ltToolBar;

  @NonNull
  public final TextInputLayout newLayoutPassword;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout oldLayoutPassword;

  @NonNull
  public final TextInputEditText oldPassword;

  /**
   * Private; bind calls it only once all ten children have been found, with the root first.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton btnConfirm, @NonNull TextInputLayout confirmLayoutPassword,
      @NonNull TextInputEditText confirmPassword, @NonNull TextView emailTv,
      @NonNull TextView infoTv, @NonNull LoginToolbarBinding ltToolBar,
      @NonNull TextInputLayout newLayoutPassword, @NonNull TextInputEditText newPassword,
      @NonNull TextInputLayout oldLayoutPassword, @NonNull TextInputEditText oldPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.confirmLayoutPassword = confirmLayoutPassword;
    this.confirmPassword = confirmPassword;
    this.emailTv = emailTv;
    this.infoTv = infoTv;
    this.ltToolBar = ltToolBar;
    this.newLayoutPassword = newLayoutPassword;
    this.newPassword = newPassword;
    this.oldLayoutPassword = oldLayoutPassword;
    this.oldPassword = oldPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the layout and every id used in bind come from the single imported
    // com.android.kotlinbase.R class.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // addView is called on parent directly, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in field order, from btnConfirm through oldPassword, and fails on the
   * first one that is absent. A child that exists under its id but has another type fails its cast
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Only a break can leave this block, since success returns inside it; the lines after it are
    // the failure path.
    missingId: {
      id = R.id.btnConfirm;
      CustomFontButton btnConfirm = (CustomFontButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirmLayoutPassword;
      TextInputLayout confirmLayoutPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmLayoutPassword == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      TextInputEditText confirmPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.lt_tool_bar;
      View ltToolBar = ViewBindings.findChildViewById(rootView, id);
      if (ltToolBar == null) {
        break missingId;
      }
      // The wrap happens after the null check, so LoginToolbarBinding.bind always gets the found
      // view.
      LoginToolbarBinding binding_ltToolBar = LoginToolbarBinding.bind(ltToolBar);

      id = R.id.newLayoutPassword;
      TextInputLayout newLayoutPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (newLayoutPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputEditText newPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.oldLayoutPassword;
      TextInputLayout oldLayoutPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (oldLayoutPassword == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      TextInputEditText oldPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails after all the lookups have
      // succeeded.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, btnConfirm,
          confirmLayoutPassword, confirmPassword, emailTv, infoTv, binding_ltToolBar,
          newLayoutPassword, newPassword, oldLayoutPassword, oldPassword);
    }
    // If the first lookup fails, id still holds btnConfirm and the message ends in id/btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
