/*
 * Gives typed access to the OTP entry screen: a verify button, a nested toolbar binding, a
 * LinearLayout container, four CustomFontEditTextView fields and four TextViews. inflate builds
 * the tree from activity_otp_enter and hands the root to bind. bind checks eleven ids in a set
 * order and wraps the toolbar view in its own LoginToolbarBinding. It returns one holder whose
 * fields never change, and the first id it cannot find ends the scan with a NullPointerException
 * naming that id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontButton;
import com.android.kotlinbase.customize.CustomFontEditTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityOtpEnterBinding {
  private final ConstraintLayout rootView;

  public final CustomFontButton btnVerify;

  /**
   * Nested binding built from the view found under lt_tool_bar, not the raw view itself.
   */
  public final LoginToolbarBinding ltToolBar;

  public final LinearLayout otpContainer;

  /**
   * The four entry fields are separate views, each found by its own id rather than by position
   * inside otpContainer.
   */
  public final CustomFontEditTextView otpEt1;

  public final CustomFontEditTextView otpEt2;

  public final CustomFontEditTextView otpEt3;

  public final CustomFontEditTextView otpEt4;

  public final TextView tvOtpInfo;

  public final TextView tvResend;

  public final TextView tvResendIn;

  public final TextView tvTimer;

  private ActivityOtpEnterBinding(ConstraintLayout rootView,
      CustomFontButton btnVerify, LoginToolbarBinding ltToolBar,
      LinearLayout otpContainer, CustomFontEditTextView otpEt1,
      CustomFontEditTextView otpEt2, CustomFontEditTextView otpEt3,
      CustomFontEditTextView otpEt4, TextView tvOtpInfo,
      TextView tvResend, TextView tvResendIn, TextView tvTimer) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ltToolBar = ltToolBar;
    this.otpContainer = otpContainer;
    this.otpEt1 = otpEt1;
    this.otpEt2 = otpEt2;
    this.otpEt3 = otpEt3;
    this.otpEt4 = otpEt4;
    this.tvOtpInfo = tvOtpInfo;
    this.tvResend = tvResend;
    this.tvResendIn = tvResendIn;
    this.tvTimer = tvTimer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityOtpEnterBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  public static ActivityOtpEnterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root for bind; addView below does
    // the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otp_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOtpEnterBinding bind(View rootView) {
    int id;
    // Every lookup writes id before searching, so after a break the code below the block still
    // knows which id failed.
    missingId: {
      id = R.id.btnVerify;
      CustomFontButton btnVerify = (CustomFontButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.lt_tool_bar;
      // Kept as a plain View with no cast, because it is only handed to LoginToolbarBinding.bind.
      View ltToolBar = ViewBindings.findChildViewById(rootView, id);
      if (ltToolBar == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything it throws propagates before otp_container and
      // the rest are checked.
      LoginToolbarBinding binding_ltToolBar = LoginToolbarBinding.bind(ltToolBar);

      id = R.id.otp_container;
      LinearLayout otpContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otpContainer == null) {
        break missingId;
      }

      // Order only affects error reporting: if both otpEt2 and otpEt4 are missing, the message
      // names otpEt2 because it is tried first.
      id = R.id.otpEt1;
      CustomFontEditTextView otpEt1 = (CustomFontEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (otpEt1 == null) {
        break missingId;
      }

      id = R.id.otpEt2;
      CustomFontEditTextView otpEt2 = (CustomFontEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (otpEt2 == null) {
        break missingId;
      }

      id = R.id.otpEt3;
      CustomFontEditTextView otpEt3 = (CustomFontEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (otpEt3 == null) {
        break missingId;
      }

      id = R.id.otpEt4;
      CustomFontEditTextView otpEt4 = (CustomFontEditTextView) ViewBindings.findChildViewById(rootView, id);
      if (otpEt4 == null) {
        break missingId;
      }

      id = R.id.tvOtpInfo;
      TextView tvOtpInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtpInfo == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvResendIn;
      TextView tvResendIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResendIn == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the nested
      // binding, not the raw toolbar view, goes into ltToolBar.
      return new ActivityOtpEnterBinding((ConstraintLayout) rootView, btnVerify,
          binding_ltToolBar, otpContainer, otpEt1, otpEt2, otpEt3, otpEt4, tvOtpInfo, tvResend,
          tvResendIn, tvTimer);
    }
    // Reached only through a break; getResources turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
