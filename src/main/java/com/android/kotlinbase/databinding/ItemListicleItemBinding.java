/*
 * Binds the item_listicle_item layout, a LinearLayout root holding six required children, among
 * them a WebView held in txtDescription and two CustomFontTextViews. Every resource id here, the
 * layout and the view ids alike, comes from com.android.kotlinbase.R, the only R class this file
 * imports. inflate creates the tree, and bind resolves each id in declaration order. If a child is
 * not found, bind throws a NullPointerException that names the first missing one.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemListicleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under divider_view passes bind; only its presence is
   * checked.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout llDescriptionLayout;

  @NonNull
  public final LinearLayout llTypeLayout;

  @NonNull
  public final CustomFontTextView txtBullet;

  /**
   * Declared as WebView despite the txt prefix, so content goes in through WebView methods rather
   * than setText. A TextView placed under txt_description in the layout would fail the cast in
   * bind.
   */
  @NonNull
  public final WebView txtDescription;

  @NonNull
  public final CustomFontTextView txtType;

  private ItemListicleItemBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull LinearLayout llDescriptionLayout, @NonNull LinearLayout llTypeLayout,
      @NonNull CustomFontTextView txtBullet, @NonNull WebView txtDescription,
      @NonNull CustomFontTextView txtType) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.llDescriptionLayout = llDescriptionLayout;
    this.llTypeLayout = llTypeLayout;
    this.txtBullet = txtBullet;
    this.txtDescription = txtDescription;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout root; attaching is left to addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_listicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListicleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If the first five lookups succeed but txt_type is absent, id holds R.id.txt_type at the
    // break, and the message ends with that id's resource name.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ll_description_layout;
      LinearLayout llDescriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.ll_type_layout;
      LinearLayout llTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTypeLayout == null) {
        break missingId;
      }

      id = R.id.txt_bullet;
      CustomFontTextView txtBullet = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBullet == null) {
        break missingId;
      }

      id = R.id.txt_description;
      WebView txtDescription = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_type;
      CustomFontTextView txtType = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, only after every child lookup returned non-null.
      return new ItemListicleItemBinding((LinearLayout) rootView, dividerView, llDescriptionLayout,
          llTypeLayout, txtBullet, txtDescription, txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
