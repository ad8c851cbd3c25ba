/*
 * Wraps the main screen's layout as typed final fields: two custom components, two lists, four
 * related sections, a tab strip, a video view, a label and an included toolbar with its own nested
 * binding. inflate builds the tree and gives the root to bind. bind looks up twelve children in a
 * fixed order, wrapping the toolbar include through HomeToolbarBinding.bind as soon as it is
 * found. Only when every lookup succeeds does the private constructor run, so no field of a
 * returned instance is null. The first missing child stops binding with a NullPointerException
 * naming its resource.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.android.kotlinbase.uicomponents.HomeBreakingComponent;
import com.android.kotlinbase.uicomponents.HomeTvNewComponent;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView das;

  /**
   * Typed as the project's HomeBreakingComponent. A view of another class under that id fails in
   * bind with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final HomeBreakingComponent homeComponent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * related through related4 are four separate ConstraintLayout children. Each is looked up and
   * required on its own.
   */
  @NonNull
  public final ConstraintLayout related;

  @NonNull
  public final ConstraintLayout related2;

  @NonNull
  public final ConstraintLayout related3;

  @NonNull
  public final ConstraintLayout related4;

  @NonNull
  public final RecyclerView rvRelatedItem;

  @NonNull
  public final TabLayout tablayout;

  /**
   * A nested binding for the included toolbar layout rather than a plain view. Its inner views are
   * reached through this object.
   */
  @NonNull
  public final HomeToolbarBinding toolbar;

  /**
   * A platform VideoView the layout must contain. bind stops with a missing-id error if it is
   * absent.
   */
  @NonNull
  public final VideoView videPlayer;

  /**
   * Typed as HomeTvNewComponent, so the view found under this id must be of that class.
   */
  @NonNull
  public final HomeTvNewComponent view1;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView das,
      @NonNull HomeBreakingComponent homeComponent, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout related, @NonNull ConstraintLayout related2,
      @NonNull ConstraintLayout related3, @NonNull ConstraintLayout related4,
      @NonNull RecyclerView rvRelatedItem, @NonNull TabLayout tablayout,
      @NonNull HomeToolbarBinding toolbar, @NonNull VideoView videPlayer,
      @NonNull HomeTvNewComponent view1) {
    this.rootView = rootView;
    this.das = das;
    this.homeComponent = homeComponent;
    this.recyclerView = recyclerView;
    this.related = related;
    this.related2 = related2;
    this.related3 = related3;
    this.related4 = related4;
    this.rvRelatedItem = rvRelatedItem;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.videPlayer = videPlayer;
    this.view1 = view1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the new root comes back for bind. parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    missingId: {
      // First of twelve lookups. When several children are missing, only the earliest in this
      // order is reported.
      id = R.id.das;
      TextView das = ViewBindings.findChildViewById(rootView, id);
      if (das == null) {
        break missingId;
      }

      id = R.id.homeComponent;
      HomeBreakingComponent homeComponent = ViewBindings.findChildViewById(rootView, id);
      if (homeComponent == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.related;
      ConstraintLayout related = ViewBindings.findChildViewById(rootView, id);
      if (related == null) {
        break missingId;
      }

      id = R.id.related2;
      ConstraintLayout related2 = ViewBindings.findChildViewById(rootView, id);
      if (related2 == null) {
        break missingId;
      }

      id = R.id.related3;
      ConstraintLayout related3 = ViewBindings.findChildViewById(rootView, id);
      if (related3 == null) {
        break missingId;
      }

      id = R.id.related4;
      ConstraintLayout related4 = ViewBindings.findChildViewById(rootView, id);
      if (related4 == null) {
        break missingId;
      }

      id = R.id.rvRelatedItem;
      RecyclerView rvRelatedItem = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedItem == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.toolbar;
      // Found as a plain View because the nested binding, not this class, types the toolbar's
      // children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before videPlayer and view1 are checked. Any failure inside the nested bind surfaces
      // before a later missing child would be reported.
      HomeToolbarBinding binding_toolbar = HomeToolbarBinding.bind(toolbar);

      id = R.id.videPlayer;
      VideoView videPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videPlayer == null) {
        break missingId;
      }

      id = R.id.view1;
      HomeTvNewComponent view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Passes the nested toolbar binding, not the raw toolbar view. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, das, homeComponent, recyclerView,
          related, related2, related3, related4, rvRelatedItem, tablayout, binding_toolbar,
          videPlayer, view1);
    }
    // id is left at the lookup that returned null, for example the videPlayer id, and becomes its
    // full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
