/*
 * Wraps the election_loksabha_layout hierarchy in an object with typed references to its six
 * required child views and its ConstraintLayout root. inflate builds the hierarchy and hands it to
 * bind, and bind can also take a root inflated elsewhere. Lookups run in field order. The first
 * missing view aborts the whole bind with a NullPointerException naming it.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customLibrary.instadotlib.FadedInstaDotView;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class ElectionLoksabhaLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * border and borderLine are kept as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View border;

  @NonNull
  public final View borderLine;

  @NonNull
  public final FadedInstaDotView dotsView;

  @NonNull
  public final RecyclerView loksabhaRecycler;

  @NonNull
  public final ConstraintLayout outerBorder;

  @NonNull
  public final CustomFontTextView title;

  private ElectionLoksabhaLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull View borderLine, @NonNull FadedInstaDotView dotsView,
      @NonNull RecyclerView loksabhaRecycler, @NonNull ConstraintLayout outerBorder,
      @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.border = border;
    this.borderLine = borderLine;
    this.dotsView = dotsView;
    this.loksabhaRecycler = loksabhaRecycler;
    this.outerBorder = outerBorder;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectionLoksabhaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectionLoksabhaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; parent, if non-null, only
    // supplies layout params until the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.election_loksabha_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectionLoksabhaLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      // No cast here because the field type is View; any view carrying the id matches.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_line;
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.dotsView;
      FadedInstaDotView dotsView = (FadedInstaDotView) ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.loksabha_recycler;
      RecyclerView loksabhaRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (loksabhaRecycler == null) {
        break missingId;
      }

      id = R.id.outer_border;
      ConstraintLayout outerBorder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (outerBorder == null) {
        break missingId;
      }

      id = com.facebook.stetho.R.id.title;
      CustomFontTextView title = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the given root to ConstraintLayout, which throws ClassCastException if bind is
      // handed a view of another type.
      return new ElectionLoksabhaLayoutBinding((ConstraintLayout) rootView, border, borderLine,
          dotsView, loksabhaRecycler, outerBorder, title);
    }
    // id still holds the last id tried; for example, if border and border_line are found but
    // dotsView is not, the message names the dotsView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
