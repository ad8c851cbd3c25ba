/*
 * Wraps the forgot-password layout: a reset button, a text input layout with its user id field,
 * and an included toolbar that gets its own nested binding. inflate builds the tree and calls
 * bind. bind checks four children in order and wraps the included toolbar view through
 * LoginToolbarBinding.bind before moving on. The private constructor is reached only when every
 * lookup succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityForgotPasswordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton btnRst;

  @NonNull
  public final TextInputLayout inputLayoutUser;

  /**
   * Holds a nested binding for the included toolbar, not a plain view. Its children are reached
   * through this object.
   */
  @NonNull
  public final LoginToolbarBinding ltToolBar;

  @NonNull
  public final TextInputEditText userId;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton btnRst, @NonNull TextInputLayout inputLayoutUser,
      @NonNull LoginToolbarBinding ltToolBar, @NonNull TextInputEditText userId) {
    this.rootView = rootView;
    this.btnRst = btnRst;
    this.inputLayoutUser = inputLayoutUser;
    this.ltToolBar = ltToolBar;
    this.userId = userId;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root, which bind needs. parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnRst;
      CustomFontButton btnRst = ViewBindings.findChildViewById(rootView, id);
      if (btnRst == null) {
        break missingId;
      }

      id = R.id.inputLayoutUser;
      TextInputLayout inputLayoutUser = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUser == null) {
        break missingId;
      }

      id = R.id.lt_tool_bar;
      // Found as a plain View because only the include's root is needed here; the typed children
      // come from the nested binding.
      View ltToolBar = ViewBindings.findChildViewById(rootView, id);
      if (ltToolBar == null) {
        break missingId;
      }
      // Built as soon as the include is found, before userId is checked. Any failure inside the
      // nested bind therefore surfaces before a missing userId would be reported.
      LoginToolbarBinding binding_ltToolBar = LoginToolbarBinding.bind(ltToolBar);

      id = R.id.userId;
      TextInputEditText userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnRst,
          inputLayoutUser, binding_ltToolBar, userId);
    }
    // id names the lookup that returned null and is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
