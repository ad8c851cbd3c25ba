/*
 * Binds the explained section layout: a ConstraintLayout root with a dot indicator, a ViewPager2,
 * a heading TextView and an underline View. inflate builds the tree, and bind resolves the four
 * children by id, in field order after the root. The root is stored twice, as rootView and as
 * baseLayout. Every field is final and non-null once bind returns.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutExplainedBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, taken from rootView in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  /**
   * Typed as InstaDotView, so the view behind this id must be that class or a subclass, or the
   * cast in bind throws.
   */
  @NonNull
  public final InstaDotView dotsView;

  @NonNull
  public final ViewPager2 rvSection;

  @NonNull
  public final TextView tvSectionHeading;

  @NonNull
  public final View viewSectionUnderline;

  private LayoutExplainedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLayout, @NonNull InstaDotView dotsView,
      @NonNull ViewPager2 rvSection, @NonNull TextView tvSectionHeading,
      @NonNull View viewSectionUnderline) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.dotsView = dotsView;
    this.rvSection = rvSection;
    this.tvSectionHeading = tvSectionHeading;
    this.viewSectionUnderline = viewSectionUnderline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExplainedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExplainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.android.kotlinbase.R, while ids below come from
    // in.MireVan.headlines.R, and the two must agree. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_explained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExplainedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // Taken before any lookup and never null-checked, since rootView is non-null. A
      // non-ConstraintLayout root throws ClassCastException here first.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      id = R.id.dotsView;
      InstaDotView dotsView = (InstaDotView) ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = R.id.rvSection;
      // A ViewPager2 here, despite the rv prefix, so the layout must declare this id on a
      // ViewPager2 or the cast fails.
      ViewPager2 rvSection = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.tvSectionHeading;
      TextView tvSectionHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeading == null) {
        break missingId;
      }

      id = R.id.viewSectionUnderline;
      View viewSectionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionUnderline == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so every argument is non-null.
      return new LayoutExplainedBinding((ConstraintLayout) rootView, baseLayout, dotsView,
          rvSection, tvSectionHeading, viewSectionUnderline);
    }
    // id holds the first missing child's id. For example, with the heading and underline both
    // absent, it names the heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
