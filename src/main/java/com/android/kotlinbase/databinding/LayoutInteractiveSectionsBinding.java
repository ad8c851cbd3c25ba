/*
 * Binds a minimal section layout whose only looked-up child is a list. inflate creates the view
 * tree and passes its root to bind. bind returns a binding whose root and baseLayout are the same
 * view, together with the list. If the list is absent, bind throws a NullPointerException naming
 * its id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutInteractiveSectionsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind obtains it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final RecyclerView rvSection;

  private LayoutInteractiveSectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLayout, @NonNull RecyclerView rvSection) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.rvSection = rvSection;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInteractiveSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInteractiveSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_interactive_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInteractiveSectionsBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException, before the list
    // lookup.
    ConstraintLayout baseLayout = (ConstraintLayout) rootView;

    // With only one required lookup, a plain if check replaces the labeled-block pattern used for
    // layouts with several views.
    int id = R.id.rvSection;
    RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
    if (rvSection == null) {
      // The message contains the resource name of rvSection, for example one ending in
      // id/rvSection.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as the root and once as baseLayout.
    return new LayoutInteractiveSectionsBinding((ConstraintLayout) rootView, baseLayout, rvSection);
  }
}
