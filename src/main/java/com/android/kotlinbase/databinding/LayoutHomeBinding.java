/*
 * Holds typed references to the views of the home screen layout: a drawer layout, a navigation
 * view, a list, two frames, a progress bar and three nested sub-layouts. The inflate overloads
 * inflate the layout and then call bind; bind can also be called directly on a root that is
 * already inflated. bind looks up each required child by id in a fixed order and wraps the three
 * nested sub-layouts in their own binding classes. It builds an instance only if every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutHomeBinding {
  /**
   * Top of this layout's view tree. bind casts the received view to ConstraintLayout only after
   * every lookup succeeds, so a root of another type fails with ClassCastException only in that
   * case.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a plain view: bind passes the view found under drag_parent to DraggingWidgetBinding.bind
   * and stores the resulting binding.
   */
  @NonNull
  public final DraggingWidgetBinding dragParent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView hamburgerList;

  /**
   * Built from the view under headerLayout by HamburgerMenuHeaderBinding.bind, in the same way as
   * dragParent and homeAppUpdate.
   */
  @NonNull
  public final HamburgerMenuHeaderBinding headerLayout;

  @NonNull
  public final ChildItemsUpdateViewNavDrawerBinding homeAppUpdate;

  @NonNull
  public final FrameLayout homeFrame;

  @NonNull
  public final NavigationView navView;

  /**
   * Same object as rootView, because bind assigns it by casting the root itself instead of looking
   * up an id.
   */
  @NonNull
  public final ConstraintLayout parentHomeView;

  @NonNull
  public final FrameLayout podcastParent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind, and bind passes values here only after every null
   * check has passed.
   */
  private LayoutHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DraggingWidgetBinding dragParent, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView hamburgerList, @NonNull HamburgerMenuHeaderBinding headerLayout,
      @NonNull ChildItemsUpdateViewNavDrawerBinding homeAppUpdate,
      @NonNull FrameLayout homeFrame, @NonNull NavigationView navView,
      @NonNull ConstraintLayout parentHomeView, @NonNull FrameLayout podcastParent,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.dragParent = dragParent;
    this.drawerLayout = drawerLayout;
    this.hamburgerList = hamburgerList;
    this.headerLayout = headerLayout;
    this.homeAppUpdate = homeAppUpdate;
    this.homeFrame = homeFrame;
    this.navView = navView;
    this.parentHomeView = parentHomeView;
    this.podcastParent = podcastParent;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root gets no layout params from a container and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching
    // happens separately below, because inflating with attachToRoot true would return the parent
    // instead of this layout's own root, and bind needs that root.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_home, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup leave straight to the error code below it. id always
    // holds the id of the last lookup attempted, which is the one that came back null.
    missingId: {
      id = R.id.drag_parent;
      View dragParent = ViewBindings.findChildViewById(rootView, id);
      if (dragParent != null) {
        // Each nested binding is created as soon as its view is found, before the later ids are
        // checked.
        DraggingWidgetBinding binding_dragParent = DraggingWidgetBinding.bind(dragParent);
        id = R.id.drawerLayout;
        DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
        if (drawerLayout != null) {
          id = com.android.kotlinbase.R.id.hamburgerList;
          RecyclerView hamburgerList = ViewBindings.findChildViewById(rootView, id);
          if (hamburgerList != null) {
            id = com.android.kotlinbase.R.id.headerLayout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
              HamburgerMenuHeaderBinding binding_headerLayout = HamburgerMenuHeaderBinding.bind(headerLayout);
              id = com.android.kotlinbase.R.id.home_app_update;
              View homeAppUpdate = ViewBindings.findChildViewById(rootView, id);
              if (homeAppUpdate != null) {
                ChildItemsUpdateViewNavDrawerBinding binding_homeAppUpdate = ChildItemsUpdateViewNavDrawerBinding.bind(homeAppUpdate);
                id = R.id.homeFrame;
                FrameLayout homeFrame = ViewBindings.findChildViewById(rootView, id);
                if (homeFrame != null) {
                  id = com.android.kotlinbase.R.id.navView;
                  NavigationView navView = ViewBindings.findChildViewById(rootView, id);
                  if (navView != null) {
                    // Both this cast and the one in the return run only after the lookups before
                    // them have succeeded.
                    ConstraintLayout parentHomeView = (ConstraintLayout) rootView;
                    id = R.id.podcast_parent;
                    FrameLayout podcastParent = ViewBindings.findChildViewById(rootView, id);
                    if (podcastParent != null) {
                      id = R.id.progressBar;
                      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                      if (progressBar != null) {
                        // Reached only when all nine id lookups have returned non-null views.
                        return new LayoutHomeBinding((ConstraintLayout) rootView,
                            binding_dragParent, drawerLayout, hamburgerList,
                            binding_headerLayout, binding_homeAppUpdate, homeFrame, navView,
                            parentHomeView, podcastParent, progressBar);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Every failed null check in the nested ifs ends up here.
      break missingId;
    }
    // Turns the numeric id into its resource name, for example a name ending in id/homeFrame when
    // only homeFrame is absent, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
