/*
 * Wraps the quality selection row layout in a holder of four typed children plus the root. inflate
 * loads the layout unattached and adds it to the parent only on request. bind then looks up each
 * child in order and builds the holder, or throws naming the first id that is missing.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every field is non-null once construction returns.
 */
public final class QualitySelectionAdapterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a ConstraintLayout found below the root, separate from the private rootView.
   */
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppCompatCheckBox itemCheck;

  @NonNull
  public final CustomFontTextView tvAuto;

  @NonNull
  public final CustomFontTextView tvAutoNumber;

  private QualitySelectionAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentLayout, @NonNull AppCompatCheckBox itemCheck,
      @NonNull CustomFontTextView tvAuto, @NonNull CustomFontTextView tvAutoNumber) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.itemCheck = itemCheck;
    this.tvAuto = tvAuto;
    this.tvAutoNumber = tvAutoNumber;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualitySelectionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualitySelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater returns the layout's own root, which bind expects. The
    // parent, if any, still provides layout params.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.quality_selection_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView in the order shown. A null result breaks to the throw, with id
   * naming the view that was not found.
   */
  @NonNull
  public static QualitySelectionAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commentLayout;
      ConstraintLayout commentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.commentLayout);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.itemCheck;
      AppCompatCheckBox itemCheck = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.itemCheck);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.tvAuto;
      CustomFontTextView tvAuto = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvAuto);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tvAutoNumber;
      CustomFontTextView tvAutoNumber = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvAutoNumber);
      if (tvAutoNumber == null) {
        break missingId;
      }

      // The cast of rootView runs after all four lookups, so a root of the wrong type fails here
      // with ClassCastException.
      return new QualitySelectionAdapterBinding((ConstraintLayout) rootView, commentLayout,
          itemCheck, tvAuto, tvAutoNumber);
    }
    // getResourceName converts the recorded id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
