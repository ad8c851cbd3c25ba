/*
 * Binds the landing-section layout to typed fields. `inflate` builds the view tree from
 * `com.android.kotlinbase.R.layout` and passes the root to `bind`. `bind` finds nine child views
 * by ids from the imported `in.MireVan.headlines.R` and hands them, with the root, to the private
 * constructor. Lookups succeed only where the inflated layout carries those same id values. A
 * binding holds no state beyond its final fields, which callers read directly after construction.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLandingSectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as `rootView`: `bind` assigns it from the root itself instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ConstraintLayout clSeeMoreSection;

  @NonNull
  public final InstaDotView dotsView;

  @NonNull
  public final ImageView ivSeemoreBg;

  @NonNull
  public final ConstraintLayout newBase;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final TextView tvSectionHeading;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSeeMoreOfSection;

  @NonNull
  public final View viewSectionUnderline;

  private LayoutLandingSectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLayout, @NonNull ConstraintLayout clSeeMoreSection,
      @NonNull InstaDotView dotsView, @NonNull ImageView ivSeemoreBg,
      @NonNull ConstraintLayout newBase, @NonNull RecyclerView rvSection,
      @NonNull TextView tvSectionHeading, @NonNull TextView tvSeeMore,
      @NonNull TextView tvSeeMoreOfSection, @NonNull View viewSectionUnderline) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.clSeeMoreSection = clSeeMoreSection;
    this.dotsView = dotsView;
    this.ivSeemoreBg = ivSeemoreBg;
    this.newBase = newBase;
    this.rvSection = rvSection;
    this.tvSectionHeading = tvSectionHeading;
    this.tvSeeMore = tvSeeMore;
    this.tvSeeMoreOfSection = tvSeeMoreOfSection;
    this.viewSectionUnderline = viewSectionUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandingSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and the caller must add `getRoot()` itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandingSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit `addView` below, so the view is added at most once.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_landing_sections, parent, false);
    // A true flag with a null `parent` throws a `NullPointerException` at `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandingSectionsBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root itself is cast here, so a root that is not a `ConstraintLayout` fails with
      // `ClassCastException` before any child lookup.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      // Each step sets `id` before its lookup, so on a null result the break leaves `id` naming
      // the missing view. For example, if only `rvSection` is absent, `id` holds `R.id.rvSection`
      // and the message names it.
      id = R.id.clSeeMoreSection;
      ConstraintLayout clSeeMoreSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSeeMoreSection == null) {
        break missingId;
      }

      id = R.id.dotsView;
      InstaDotView dotsView = (InstaDotView) ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = R.id.ivSeemoreBg;
      ImageView ivSeemoreBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSeemoreBg == null) {
        break missingId;
      }

      id = R.id.newBase;
      ConstraintLayout newBase = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (newBase == null) {
        break missingId;
      }

      id = R.id.rvSection;
      RecyclerView rvSection = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.tvSectionHeading;
      TextView tvSectionHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeading == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreOfSection;
      TextView tvSeeMoreOfSection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreOfSection == null) {
        break missingId;
      }

      id = R.id.viewSectionUnderline;
      // This is kept as a plain `View`, so any view class with this id is accepted. The typed
      // lookups above throw `ClassCastException` instead if the found view has another class.
      View viewSectionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionUnderline == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null. The root goes in twice, as
      // `rootView` and as `baseLayout`.
      return new LayoutLandingSectionsBinding((ConstraintLayout) rootView, baseLayout,
          clSeeMoreSection, dotsView, ivSeemoreBg, newBase, rvSection, tvSectionHeading, tvSeeMore,
          tvSeeMoreOfSection, viewSectionUnderline);
    }
    // `getResourceName` gives the `package:type/entry` form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
