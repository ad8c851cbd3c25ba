/*
 * Connects the article_taboola_view layout to typed fields. inflate builds the view tree, then
 * bind finds a shimmer placeholder and a Taboola classic unit under the root ConstraintLayout and
 * wraps all three in one immutable object.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taboola.android.TBLClassicUnit;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ArticleTaboolaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TBLClassicUnit taboolaWidget;

  private ArticleTaboolaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TBLClassicUnit taboolaWidget) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.taboolaWidget = taboolaWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleTaboolaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleTaboolaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without adding the view to it. Attaching, if asked for, happens on the next line, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.article_taboola_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleTaboolaViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so after a break id names the view that was absent.
    // Because shimmer is checked first, only shimmer is reported when both views are missing.
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.taboolaWidget;
      TBLClassicUnit taboolaWidget = (TBLClassicUnit) ViewBindings.findChildViewById(rootView, id);
      if (taboolaWidget == null) {
        break missingId;
      }

      return new ArticleTaboolaViewBinding((ConstraintLayout) rootView, shimmer, taboolaWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
