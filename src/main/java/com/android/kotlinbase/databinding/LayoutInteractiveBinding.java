/*
 * Binds a layout made of a paging view with a dot indicator and a heading container with its text.
 * The inflate overloads inflate the layout, optionally attach it to a parent, and pass its root to
 * bind. bind takes baseLayout from the root itself and looks up the four other views by id in
 * order. If any lookup returns null, bind throws a NullPointerException naming that id.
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

public final class LayoutInteractiveBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final InstaDotView dotsView;

  /**
   * A ViewPager2 found under id rvSection. bind's generic lookup returns whatever type the field
   * declares, so a view of another type under that id fails with ClassCastException.
   */
  @NonNull
  public final ViewPager2 rvSection;

  @NonNull
  public final ConstraintLayout topHeading;

  @NonNull
  public final TextView tvHeading;

  private LayoutInteractiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLayout, @NonNull InstaDotView dotsView,
      @NonNull ViewPager2 rvSection, @NonNull ConstraintLayout topHeading,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.dotsView = dotsView;
    this.rvSection = rvSection;
    this.topHeading = topHeading;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is this layout's root and not
    // parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_interactive, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInteractiveBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it set to the missing view.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any id is checked.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      id = R.id.dotsView;
      InstaDotView dotsView = ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = R.id.rvSection;
      ViewPager2 rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.top_heading;
      ConstraintLayout topHeading = ViewBindings.findChildViewById(rootView, id);
      if (topHeading == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only after all four lookups have found their views.
      return new LayoutInteractiveBinding((ConstraintLayout) rootView, baseLayout, dotsView,
          rvSection, topHeading, tvHeading);
    }
    // getResourceName turns the failing int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
