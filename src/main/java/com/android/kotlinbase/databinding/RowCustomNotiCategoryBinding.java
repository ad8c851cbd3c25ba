/*
 * Wraps the row_custom_noti_category layout, whose ConstraintLayout root holds an ImageView, a
 * SwitchCompat and a TextView that bind finds by id. The root itself serves as settingItemLayout,
 * so both that field and getRoot() return the same object. The inflate overloads inflate the
 * layout and delegate to bind, which throws a NullPointerException naming the first of the three
 * ids it cannot find.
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

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class RowCustomNotiCategoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSettingsImg;

  @NonNull
  public final ConstraintLayout settingItemLayout;

  @NonNull
  public final SwitchCompat switchItem;

  @NonNull
  public final TextView tvSettingsItem;

  /**
   * Private, so every instance comes from bind after the looked-up views have been checked for
   * null.
   */
  private RowCustomNotiCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSettingsImg, @NonNull ConstraintLayout settingItemLayout,
      @NonNull SwitchCompat switchItem, @NonNull TextView tvSettingsItem) {
    this.rootView = rootView;
    this.ivSettingsImg = ivSettingsImg;
    this.settingItemLayout = settingItemLayout;
    this.switchItem = switchItem;
    this.tvSettingsItem = tvSettingsItem;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomNotiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomNotiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the row's root, which bind needs; attaching is done
    // separately.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.row_custom_noti_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomNotiCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivSettingsImg;
      ImageView ivSettingsImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsImg == null) {
        break missingId;
      }

      // Not a lookup: the root itself is this field, so it cannot be missing and id is not updated
      // for it.
      ConstraintLayout settingItemLayout = (ConstraintLayout) rootView;

      id = R.id.switchItem;
      SwitchCompat switchItem = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.tvSettingsItem;
      TextView tvSettingsItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsItem == null) {
        break missingId;
      }

      return new RowCustomNotiCategoryBinding((ConstraintLayout) rootView, ivSettingsImg,
          settingItemLayout, switchItem, tvSettingsItem);
    }
    // id still holds the last id tried, i.e. the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
