/*
 * Binds the settings_item_layout, whose ConstraintLayout root holds five SwitchCompat views, two
 * ImageViews and two TextViews. The binding also exposes the root itself as settingItemLayout.
 * Both inflate overloads feed the inflated root to bind. bind resolves every child by id in a
 * fixed order, mixing ids from two R classes, and builds the binding only when all are found. The
 * first missing id is reported in a NullPointerException.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class SettingsItemLayoutBinding {
  /**
   * Returned by getRoot; it is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, and every one is non-null, because
   * bind stops before construction on any failed lookup.
   */
  @NonNull
  public final SwitchCompat autoPlaySwitchItem;

  @NonNull
  public final ImageView ivRightImg;

  @NonNull
  public final ImageView ivSettingsImg;

  @NonNull
  public final SwitchCompat notfnSwitchItem;

  /**
   * The same object as the private rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout settingItemLayout;

  @NonNull
  public final SwitchCompat switchItem;

  @NonNull
  public final SwitchCompat threegSwitchItem;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSettingsItem;

  @NonNull
  public final SwitchCompat twogSwitchItem;

  @NonNull
  public final SwitchCompat wifiSwitchItem;

  private SettingsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat autoPlaySwitchItem, @NonNull ImageView ivRightImg,
      @NonNull ImageView ivSettingsImg, @NonNull SwitchCompat notfnSwitchItem,
      @NonNull ConstraintLayout settingItemLayout, @NonNull SwitchCompat switchItem,
      @NonNull SwitchCompat threegSwitchItem, @NonNull TextView tvItem,
      @NonNull TextView tvSettingsItem, @NonNull SwitchCompat twogSwitchItem,
      @NonNull SwitchCompat wifiSwitchItem) {
    this.rootView = rootView;
    this.autoPlaySwitchItem = autoPlaySwitchItem;
    this.ivRightImg = ivRightImg;
    this.ivSettingsImg = ivSettingsImg;
    this.notfnSwitchItem = notfnSwitchItem;
    this.settingItemLayout = settingItemLayout;
    this.switchItem = switchItem;
    this.threegSwitchItem = threegSwitchItem;
    this.tvItem = tvItem;
    this.tvSettingsItem = tvSettingsItem;
    this.twogSwitchItem = twogSwitchItem;
    this.wifiSwitchItem = wifiSwitchItem;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places the root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the item root; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.settings_item_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.autoPlaySwitchItem;
      // The cast expects a SwitchCompat; a view of another type with this id throws
      // ClassCastException.
      SwitchCompat autoPlaySwitchItem = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (autoPlaySwitchItem == null) {
        break missingId;
      }

      // This id, like the others taken from the same R class in this method, is resolved through a
      // different R class than the switch ids.
      id = in.MireVan.headlines.R.id.ivRightImg;
      ImageView ivRightImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightImg == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivSettingsImg;
      ImageView ivSettingsImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsImg == null) {
        break missingId;
      }

      id = R.id.notfnSwitchItem;
      SwitchCompat notfnSwitchItem = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (notfnSwitchItem == null) {
        break missingId;
      }

      // The root is cast after the first four lookups. A missing earlier child is therefore
      // reported as a NullPointerException, while a root that is not a ConstraintLayout fails here
      // with ClassCastException before the later children are checked.
      ConstraintLayout settingItemLayout = (ConstraintLayout) rootView;

      id = in.MireVan.headlines.R.id.switchItem;
      SwitchCompat switchItem = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.threegSwitchItem;
      SwitchCompat threegSwitchItem = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (threegSwitchItem == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvItem;
      TextView tvItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvSettingsItem;
      TextView tvSettingsItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsItem == null) {
        break missingId;
      }

      id = R.id.twogSwitchItem;
      SwitchCompat twogSwitchItem = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (twogSwitchItem == null) {
        break missingId;
      }

      id = R.id.wifiSwitchItem;
      SwitchCompat wifiSwitchItem = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (wifiSwitchItem == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded; the root is passed twice, as rootView
      // and as settingItemLayout.
      return new SettingsItemLayoutBinding((ConstraintLayout) rootView, autoPlaySwitchItem,
          ivRightImg, ivSettingsImg, notfnSwitchItem, settingItemLayout, switchItem,
          threegSwitchItem, tvItem, tvSettingsItem, twogSwitchItem, wifiSwitchItem);
    }
    // id holds the failing lookup. For example, if everything up to threegSwitchItem is found but
    // tvItem is not, the message names tvItem. getResourceName throws Resources.NotFoundException
    // for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
