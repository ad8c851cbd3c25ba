/*
 * Gives typed references to the views of the layout_visuals_story_sections layout: a RecyclerView,
 * two TextViews, an InstaDotView inside its own ConstraintLayout, and two plain Views. Either
 * inflate overload builds the tree and passes its root to bind. bind checks each required child id
 * in order and returns a complete instance, or throws for the first id it cannot find. The root
 * must be a ConstraintLayout and is stored both as rootView and as baseLayout.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutVisualsStorySectionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself into this field instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ConstraintLayout clDots;

  /**
   * Custom dot indicator view. The view with this id must be an InstaDotView or a subclass, or the
   * lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InstaDotView dotsView;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final TextView tvSectionHeading;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final View vHalfColor;

  @NonNull
  public final View viewSectionUnderline;

  /**
   * Only bind calls this, once every lookup has returned non-null, so each public field is set and
   * never null.
   */
  private LayoutVisualsStorySectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLayout, @NonNull ConstraintLayout clDots,
      @NonNull InstaDotView dotsView, @NonNull RecyclerView rvSection,
      @NonNull TextView tvSectionHeading, @NonNull TextView tvSeeMore, @NonNull View vHalfColor,
      @NonNull View viewSectionUnderline) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.clDots = clDots;
    this.dotsView = dotsView;
    this.rvSection = rvSection;
    this.tvSectionHeading = tvSectionHeading;
    this.tvSeeMore = tvSeeMore;
    this.vHalfColor = vHalfColor;
    this.viewSectionUnderline = viewSectionUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached and without parent-derived layout params.
   */
  @NonNull
  public static LayoutVisualsStorySectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used during inflation only for layout params. When attachToParent is true the
   * root is added here, which requires a non-null parent.
   */
  @NonNull
  public static LayoutVisualsStorySectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_visuals_story_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The current id is saved before each lookup, and the first null result breaks out with id still
   * naming that view.
   */
  @NonNull
  public static LayoutVisualsStorySectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Child lookups never match the root itself, so baseLayout comes from this cast. A root that
      // is not a ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      id = R.id.clDots;
      ConstraintLayout clDots = ViewBindings.findChildViewById(rootView, id);
      if (clDots == null) {
        break missingId;
      }

      id = R.id.dotsView;
      InstaDotView dotsView = ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = R.id.rvSection;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.tvSectionHeading;
      TextView tvSectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeading == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.vHalfColor;
      View vHalfColor = ViewBindings.findChildViewById(rootView, id);
      if (vHalfColor == null) {
        break missingId;
      }

      id = R.id.viewSectionUnderline;
      View viewSectionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionUnderline == null) {
        break missingId;
      }

      // Reached only when all seven child lookups found their views, so the constructor receives
      // no nulls.
      return new LayoutVisualsStorySectionsBinding((ConstraintLayout) rootView, baseLayout, clDots,
          dotsView, rvSection, tvSectionHeading, tvSeeMore, vHalfColor, viewSectionUnderline);
    }
    // For example, if dotsView is missing, the clDots lookup passes, id holds R.id.dotsView at the
    // break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
