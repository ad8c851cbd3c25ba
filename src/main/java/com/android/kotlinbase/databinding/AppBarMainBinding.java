/*
 * Binds the main app bar layout to typed fields. The layout covers the app bar and collapsing
 * toolbar, two toolbar frames, the main content and footer ad containers, the bottom navigation,
 * an offline overlay and four plain edge views. inflate produces the root from the layout
 * resource, and bind fills every field by id lookup beneath that root. bind also wraps the home
 * toolbar and no-connection includes in their own bindings. If any lookup, including those inside
 * the nested bindings, fails, construction is abandoned and an exception names the missing id.
 * Fields are final and set once, so a binding reflects the view tree it was created from.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds references only; it does not change visibility, listeners or content of any view it finds.
 */
public final class AppBarMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout MainHometoolbar;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This field and the close fields are typed as plain View, so any subtype-specific method needs
   * a cast by the caller.
   */
  @NonNull
  public final View bottomNavDivider;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final View closeBtm;

  @NonNull
  public final View closeLeft;

  @NonNull
  public final View closeRight;

  @NonNull
  public final View closeTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flBottomBarHome;

  @NonNull
  public final LinearLayout footerAdLayout;

  /**
   * Nested binding for the included home toolbar; its children are reached through this object's
   * own fields.
   */
  @NonNull
  public final HomeToolbarBinding homeToolbar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final FrameLayout mainContentFrame;

  /**
   * Nested binding, not a View, created from the view found under no_connection_layout.
   */
  @NonNull
  public final NoConnectionBinding noConnectionLayout;

  @NonNull
  public final LinearLayout offlineOverlay;

  @NonNull
  public final FrameLayout shotVideotoolbar;

  @NonNull
  public final ImageView videohamburgerIcon;

  /**
   * Private and called once from bind with every argument already checked for null.
   */
  private AppBarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout MainHometoolbar, @NonNull FrameLayout adViewContainer,
      @NonNull AppBarLayout appBar, @NonNull View bottomNavDivider,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull View closeBtm,
      @NonNull View closeLeft, @NonNull View closeRight, @NonNull View closeTop,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout flBottomBarHome,
      @NonNull LinearLayout footerAdLayout, @NonNull HomeToolbarBinding homeToolbar,
      @NonNull LinearLayout llMain, @NonNull FrameLayout mainContentFrame,
      @NonNull NoConnectionBinding noConnectionLayout, @NonNull LinearLayout offlineOverlay,
      @NonNull FrameLayout shotVideotoolbar, @NonNull ImageView videohamburgerIcon) {
    this.rootView = rootView;
    this.MainHometoolbar = MainHometoolbar;
    this.adViewContainer = adViewContainer;
    this.appBar = appBar;
    this.bottomNavDivider = bottomNavDivider;
    this.bottomNavigationView = bottomNavigationView;
    this.closeBtm = closeBtm;
    this.closeLeft = closeLeft;
    this.closeRight = closeRight;
    this.closeTop = closeTop;
    this.collapsingToolbar = collapsingToolbar;
    this.flBottomBarHome = flBottomBarHome;
    this.footerAdLayout = footerAdLayout;
    this.homeToolbar = homeToolbar;
    this.llMain = llMain;
    this.mainContentFrame = mainContentFrame;
    this.noConnectionLayout = noConnectionLayout;
    this.offlineOverlay = offlineOverlay;
    this.shotVideotoolbar = shotVideotoolbar;
    this.videohamburgerIcon = videohamburgerIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout root instead of parent.
    // parent still lets the root's layout params be built.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.app_bar_main, parent, false);
    // addView is called on parent, so attachToParent true with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block to the throw at its end. Only a full pass reaches
    // the return inside.
    missingId: {
      // id is updated before every lookup, so at a break it holds the id that failed. For example,
      // if MainHometoolbar and adViewContainer exist but appBar does not, the third assignment is
      // the last one made and the error names appBar.
      id = R.id.MainHometoolbar;
      FrameLayout MainHometoolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (MainHometoolbar == null) {
        break missingId;
      }

      id = R.id.adViewContainer;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Found without a cast because the field is declared as plain View.
      id = R.id.bottom_nav_divider;
      View bottomNavDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavDivider == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.close_btm;
      View closeBtm = ViewBindings.findChildViewById(rootView, id);
      if (closeBtm == null) {
        break missingId;
      }

      id = R.id.close_left;
      View closeLeft = ViewBindings.findChildViewById(rootView, id);
      if (closeLeft == null) {
        break missingId;
      }

      id = R.id.close_right;
      View closeRight = ViewBindings.findChildViewById(rootView, id);
      if (closeRight == null) {
        break missingId;
      }

      id = R.id.close_top;
      View closeTop = ViewBindings.findChildViewById(rootView, id);
      if (closeTop == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.fl_bottom_bar_home;
      FrameLayout flBottomBarHome = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBottomBarHome == null) {
        break missingId;
      }

      id = R.id.footerAdLayout;
      LinearLayout footerAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerAdLayout == null) {
        break missingId;
      }

      // The include is first found as a plain View. It is then wrapped by HomeToolbarBinding.bind,
      // which may throw for an id missing inside the included layout even when this one was found.
      id = com.android.kotlinbase.R.id.homeToolbar;
      View homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }
      HomeToolbarBinding binding_homeToolbar = HomeToolbarBinding.bind(homeToolbar);

      id = com.android.kotlinbase.R.id.ll_main;
      LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.main_content_frame;
      FrameLayout mainContentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentFrame == null) {
        break missingId;
      }

      id = R.id.no_connection_layout;
      View noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }
      // Same two-step pattern as the home toolbar: a null check on the include, then the nested
      // bind.
      NoConnectionBinding binding_noConnectionLayout = NoConnectionBinding.bind(noConnectionLayout);

      id = R.id.offline_overlay;
      LinearLayout offlineOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (offlineOverlay == null) {
        break missingId;
      }

      id = R.id.shotVideotoolbar;
      FrameLayout shotVideotoolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shotVideotoolbar == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.videohamburgerIcon;
      ImageView videohamburgerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videohamburgerIcon == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; another root type
      // throws ClassCastException.
      return new AppBarMainBinding((ConstraintLayout) rootView, MainHometoolbar, adViewContainer,
          appBar, bottomNavDivider, bottomNavigationView, closeBtm, closeLeft, closeRight, closeTop,
          collapsingToolbar, flBottomBarHome, footerAdLayout, binding_homeToolbar, llMain,
          mainContentFrame, binding_noConnectionLayout, offlineOverlay, shotVideotoolbar,
          videohamburgerIcon);
    }
    // Reached only by a break: the numeric id is turned into its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
