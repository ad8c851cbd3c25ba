/*
 * Binds a layout rooted at a ConstraintLayout to an AppCompatImageView and a CustomFontTextView,
 * so callers get typed access without their own lookups. Both inflate overloads delegate to bind.
 * bind checks the image first and the text second, and fails on the first absent one with a
 * NullPointerException that names it.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class DhamakaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDhamaka;

  @NonNull
  public final CustomFontTextView tvDhamakaText;

  private DhamakaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDhamaka, @NonNull CustomFontTextView tvDhamakaText) {
    this.rootView = rootView;
    this.ivDhamaka = ivDhamaka;
    this.tvDhamakaText = tvDhamakaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DhamakaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhamakaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written out as com.android.kotlinbase.R because the imported R is
    // in.MireVan.headlines.R, which supplies both child ids.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.dhamaka_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhamakaLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id holding the failed lookup. For example, if only the text
    // view is absent, id is R.id.tv_dhamaka_text and that name appears in the message.
    missingId: {
      id = R.id.iv_dhamaka;
      AppCompatImageView ivDhamaka = ViewBindings.findChildViewById(rootView, id);
      if (ivDhamaka == null) {
        break missingId;
      }

      id = R.id.tv_dhamaka_text;
      CustomFontTextView tvDhamakaText = ViewBindings.findChildViewById(rootView, id);
      if (tvDhamakaText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other type throws ClassCastException.
      return new DhamakaLayoutBinding((ConstraintLayout) rootView, ivDhamaka, tvDhamakaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
