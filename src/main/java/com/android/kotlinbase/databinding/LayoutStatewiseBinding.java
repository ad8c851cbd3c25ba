/*
 * Gives typed, ready-made references to the views of the layout_statewise layout, so callers need
 * no findViewById calls. Either inflate overload builds the view tree and passes its root to bind.
 * bind checks each required child id in a fixed order and either returns a complete instance or
 * throws on the first id it cannot find. The root must be a ConstraintLayout. It is stored both as
 * rootView and as baseLayout, so those two fields always hold the same object. An instance never
 * changes after it is built.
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

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutStatewiseBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and is reached only through getRoot, while the child
   * views are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind assigns the root view itself here. Changing this view
   * therefore changes what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ConstraintLayout clSeeMoreSection;

  @NonNull
  public final ConstraintLayout clStateWise;

  @NonNull
  public final ImageView ivSeemoreBg;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final RecyclerView rvStates;

  @NonNull
  public final TextView tvSectionHeading;

  @NonNull
  public final TextView tvSeeMoreOfSection;

  @NonNull
  public final View viewSectionUnderline;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. So no public field is
   * ever null once an instance exists.
   */
  private LayoutStatewiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLayout, @NonNull ConstraintLayout clSeeMoreSection,
      @NonNull ConstraintLayout clStateWise, @NonNull ImageView ivSeemoreBg,
      @NonNull RecyclerView rvSection, @NonNull RecyclerView rvStates,
      @NonNull TextView tvSectionHeading, @NonNull TextView tvSeeMoreOfSection,
      @NonNull View viewSectionUnderline) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.clSeeMoreSection = clSeeMoreSection;
    this.clStateWise = clStateWise;
    this.ivSeemoreBg = ivSeemoreBg;
    this.rvSection = rvSection;
    this.rvStates = rvStates;
    this.tvSectionHeading = tvSectionHeading;
    this.tvSeeMoreOfSection = tvSeeMoreOfSection;
    this.viewSectionUnderline = viewSectionUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is detached and gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static LayoutStatewiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout params, then adds the
   * root itself when asked. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static LayoutStatewiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_statewise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup the id being searched for is stored in id. The first null result breaks out
   * of the labelled block with id still naming that view, and the code after the block turns it
   * into the error.
   */
  @NonNull
  public static LayoutStatewiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the views below rootView but not rootView itself, so the root's
      // own view is obtained by casting. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;

      id = R.id.clSeeMoreSection;
      // The generic result is cast to the declared type at this assignment. A view with this id
      // but of another class throws ClassCastException instead of breaking out.
      ConstraintLayout clSeeMoreSection = ViewBindings.findChildViewById(rootView, id);
      if (clSeeMoreSection == null) {
        break missingId;
      }

      id = R.id.clStateWise;
      ConstraintLayout clStateWise = ViewBindings.findChildViewById(rootView, id);
      if (clStateWise == null) {
        break missingId;
      }

      id = R.id.ivSeemoreBg;
      ImageView ivSeemoreBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSeemoreBg == null) {
        break missingId;
      }

      id = R.id.rvSection;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.rvStates;
      RecyclerView rvStates = ViewBindings.findChildViewById(rootView, id);
      if (rvStates == null) {
        break missingId;
      }

      id = R.id.tvSectionHeading;
      TextView tvSectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeading == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreOfSection;
      TextView tvSeeMoreOfSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreOfSection == null) {
        break missingId;
      }

      id = R.id.viewSectionUnderline;
      View viewSectionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionUnderline == null) {
        break missingId;
      }

      return new LayoutStatewiseBinding((ConstraintLayout) rootView, baseLayout, clSeeMoreSection,
          clStateWise, ivSeemoreBg, rvSection, rvStates, tvSectionHeading, tvSeeMoreOfSection,
          viewSectionUnderline);
    }
    // This line is reached only through a break. For example, if clStateWise is absent, the first
    // lookup succeeds, id holds R.id.clStateWise, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
