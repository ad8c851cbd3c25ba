/*
 * Describes a notification-settings screen as a data-binding class: it holds about two dozen typed
 * views (switches, text labels, a RecyclerView, a shimmer placeholder, a toolbar) and one nullable
 * CustomNotificationViewModel variable. The class is abstract. Each inflate and bind overload
 * delegates to ViewDataBinding with the fragment_custom_notification layout id and returns a
 * concrete subclass, which must implement the view-model setter. The overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.android.kotlinbase.settings.customNotification.CustomNotificationViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Extends ViewDataBinding, so the root view and binding behaviour live in the library base class
 * rather than in a field here.
 */
public abstract class FragmentCustomNotificationBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat breakingSwitchItem;

  @NonNull
  public final LinearLayout breakinglayout;

  @NonNull
  public final ShimmerFrameLayout categoryShimmer;

  @NonNull
  public final ConstraintLayout clSubNotification;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llnext;

  @NonNull
  public final TextView newsCategoryTxt;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RecyclerView rvNotificationCategory;

  @NonNull
  public final Button seeMore;

  @NonNull
  public final SwitchCompat soundNotiSwitchItem;

  @NonNull
  public final SwitchCompat subNotiSwitchItem;

  @NonNull
  public final ImageView tbBackArrow;

  @NonNull
  public final TextView tbText;

  @NonNull
  public final SwitchCompat timeNotiSwitchItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBreakingItem;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvSettingsItem;

  @NonNull
  public final TextView tvSoundNoti;

  @NonNull
  public final TextView tvSubTimeItem;

  @NonNull
  public final TextView tvTimeItem;

  @NonNull
  public final View viewDivider1;

  /**
   * No code here assigns this field. getCustomNotiViewModel returns null until the subclass's
   * setter or same-package code sets it.
   */
  @Nullable
  protected CustomNotificationViewModel mCustomNotiViewModel;

  /**
   * Protected, so instances come only from subclasses. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged, and the views are stored in the public final
   * fields.
   */
  protected FragmentCustomNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat breakingSwitchItem, LinearLayout breakinglayout,
      ShimmerFrameLayout categoryShimmer, ConstraintLayout clSubNotification, View lineView,
      LinearLayout llCategory, LinearLayout llnext, TextView newsCategoryTxt,
      RelativeLayout rlCategory, RecyclerView rvNotificationCategory, Button seeMore,
      SwitchCompat soundNotiSwitchItem, SwitchCompat subNotiSwitchItem, ImageView tbBackArrow,
      TextView tbText, SwitchCompat timeNotiSwitchItem, Toolbar toolbar, TextView tvBreakingItem,
      TextView tvNoResult, TextView tvSettingsItem, TextView tvSoundNoti, TextView tvSubTimeItem,
      TextView tvTimeItem, View viewDivider1) {
    // The super call must come first in a Java constructor, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.breakingSwitchItem = breakingSwitchItem;
    this.breakinglayout = breakinglayout;
    this.categoryShimmer = categoryShimmer;
    this.clSubNotification = clSubNotification;
    this.lineView = lineView;
    this.llCategory = llCategory;
    this.llnext = llnext;
    this.newsCategoryTxt = newsCategoryTxt;
    this.rlCategory = rlCategory;
    this.rvNotificationCategory = rvNotificationCategory;
    this.seeMore = seeMore;
    this.soundNotiSwitchItem = soundNotiSwitchItem;
    this.subNotiSwitchItem = subNotiSwitchItem;
    this.tbBackArrow = tbBackArrow;
    this.tbText = tbText;
    this.timeNotiSwitchItem = timeNotiSwitchItem;
    this.toolbar = toolbar;
    this.tvBreakingItem = tvBreakingItem;
    this.tvNoResult = tvNoResult;
    this.tvSettingsItem = tvSettingsItem;
    this.tvSoundNoti = tvSoundNoti;
    this.tvSubTimeItem = tvSubTimeItem;
    this.tvTimeItem = tvTimeItem;
    this.viewDivider1 = viewDivider1;
  }

  @Nullable
  public CustomNotificationViewModel getCustomNotiViewModel() {
    return mCustomNotiViewModel;
  }

  /**
   * Left abstract, so how the view model is stored and applied to the views is decided by the
   * concrete subclass.
   */
  public abstract void setCustomNotiViewModel(
      @Nullable CustomNotificationViewModel customNotiViewModel);

  @NonNull
  public static FragmentCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, with the default component, through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the full overload, but with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding. attachToRoot is passed
    // straight through, unlike the view-binding classes, which attach by hand.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching; a non-null component is not required, since
    // the parameter is Nullable.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_notification, null, false, component);
  }

  public static FragmentCustomNotificationBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that ViewDataBinding.bind returns a binding for this layout id. A view from
    // another layout does not become this type.
    return (FragmentCustomNotificationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_custom_notification);
  }
}
