/*
 * Holds typed references to the home screen's tab strip, pager, customise-menu controls and
 * notification dot, looked up once from an inflated layout. The inflate methods create the view
 * tree and delegate to bind. bind finds each required child by id in a fixed order. It either
 * returns a fully populated binding or throws, naming the first id it could not find. Callers
 * reach the views through the public final fields and attach the whole tree through getRoot.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.kotlinbase.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBaseBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton customizeMenuButton;

  @NonNull
  public final RelativeLayout customizeNavMenu;

  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final LinearLayout homeTabLayout;

  @NonNull
  public final ImageView notificationDot;

  @NonNull
  public final ViewPager vpHome;

  private FragmentHomeBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton customizeMenuButton, @NonNull RelativeLayout customizeNavMenu,
      @NonNull TabLayout homeTab, @NonNull LinearLayout homeTabLayout,
      @NonNull ImageView notificationDot, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.customizeMenuButton = customizeMenuButton;
    this.customizeNavMenu = customizeNavMenu;
    this.homeTab = homeTab;
    this.homeTabLayout = homeTabLayout;
    this.notificationDot = notificationDot;
    this.vpHome = vpHome;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_home_base, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out of this block with id still holding the failed id,
    // so the code after the block knows which view was missing.
    missingId: {
      id = R.id.customize_menu_button;
      ImageButton customizeMenuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (customizeMenuButton == null) {
        break missingId;
      }

      id = R.id.customize_nav_menu;
      RelativeLayout customizeNavMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (customizeNavMenu == null) {
        break missingId;
      }

      // This id comes from a different resource class than most of the others in this method.
      id = in.MireVan.headlines.R.id.homeTab;
      TabLayout homeTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.homeTabLayout;
      LinearLayout homeTabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.notification_dot;
      ImageView notificationDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.vpHome;
      ViewPager vpHome = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new FragmentHomeBaseBinding((ConstraintLayout) rootView, customizeMenuButton,
          customizeNavMenu, homeTab, homeTabLayout, notificationDot, vpHome);
    }
    // Example: if notification_dot is absent, the block exits with id holding that id, and its
    // full resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
