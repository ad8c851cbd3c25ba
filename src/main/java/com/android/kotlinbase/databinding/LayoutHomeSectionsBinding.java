/*
 * Gives typed access to a home section block: a heading with an underline, a list, a dot indicator
 * and a see-more area with its own container, background image and texts. The inflate overloads
 * inflate the layout and then call bind on its root. bind takes baseLayout from the root itself
 * and looks up the eight other views in a fixed order. It returns an instance only when every view
 * is present; otherwise it throws a NullPointerException naming the first missing id.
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

import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutHomeSectionsBinding {
  /**
   * Root of the layout as received by bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind obtains it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ConstraintLayout clSeeMoreSection;

  /**
   * Custom InstaDotView found under id dotsView.
   */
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

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View viewSectionUnderline;

  /**
   * Private; bind passes every argument only after checking it for null.
   */
  private LayoutHomeSectionsBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the section root, which bind expects.
    // Attaching is left to the check below.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_home_sections, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSectionsBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this labeled block. id then holds the id whose lookup returned
    // null.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any id is checked.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      // The lookups run in declaration order. For example, if both clSeeMoreSection and tvSeeMore
      // are absent, only clSeeMoreSection is reported.
      id = R.id.clSeeMoreSection;
      ConstraintLayout clSeeMoreSection = ViewBindings.findChildViewById(rootView, id);
      if (clSeeMoreSection == null) {
        break missingId;
      }

      id = R.id.dotsView;
      InstaDotView dotsView = ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = R.id.ivSeemoreBg;
      ImageView ivSeemoreBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSeemoreBg == null) {
        break missingId;
      }

      id = R.id.newBase;
      ConstraintLayout newBase = ViewBindings.findChildViewById(rootView, id);
      if (newBase == null) {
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

      id = R.id.tvSeeMoreOfSection;
      TextView tvSeeMoreOfSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreOfSection == null) {
        break missingId;
      }

      // This is the last of the eight lookups; passing it means every required child exists.
      id = R.id.viewSectionUnderline;
      View viewSectionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionUnderline == null) {
        break missingId;
      }

      // rootView and baseLayout receive the same object.
      return new LayoutHomeSectionsBinding((ConstraintLayout) rootView, baseLayout, clSeeMoreSection,
          dotsView, ivSeemoreBg, newBase, rvSection, tvSectionHeading, tvSeeMore,
          tvSeeMoreOfSection, viewSectionUnderline);
    }
    // Reached only after a break; the resource name of the first missing id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
