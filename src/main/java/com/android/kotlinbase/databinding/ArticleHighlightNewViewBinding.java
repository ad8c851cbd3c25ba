/*
 * Keeps typed references to a highlight container and its text inside a ConstraintLayout root.
 * inflate builds the views and hands the root to bind. bind finds ll_highlight, then tv_highlight,
 * and throws a NullPointerException naming whichever is absent first; otherwise it builds the
 * binding.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ArticleHighlightNewViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHighlight;

  @NonNull
  public final TextView tvHighlight;

  /**
   * Private, so instances come only from bind, which makes sure both children were found.
   */
  private ArticleHighlightNewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHighlight, @NonNull TextView tvHighlight) {
    this.rootView = rootView;
    this.llHighlight = llHighlight;
    this.tvHighlight = tvHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleHighlightNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleHighlightNewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it happens in the next step when
    // asked for, and that needs a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_highlight_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleHighlightNewViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If ll_highlight is missing, id still holds its ID at the break, so that name is reported.
    // tv_highlight is checked only after ll_highlight is found.
    missingId: {
      id = R.id.ll_highlight;
      LinearLayout llHighlight = ViewBindings.findChildViewById(rootView, id);
      if (llHighlight == null) {
        break missingId;
      }

      id = R.id.tv_highlight;
      TextView tvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlight == null) {
        break missingId;
      }

      return new ArticleHighlightNewViewBinding((ConstraintLayout) rootView, llHighlight, tvHighlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
