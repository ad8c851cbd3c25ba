/*
 * Binds the item_listicle_container layout, whose root is a LinearLayout, to two children: another
 * LinearLayout and a CustomFontTextView. inflate turns the resource into views and passes the root
 * to bind. bind checks the children in order and builds the holder only when both are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemListicleContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from rootView although both are LinearLayouts; the two must not be swapped at the
   * constructor call, since the compiler accepts either order.
   */
  @NonNull
  public final LinearLayout llListicleItems;

  @NonNull
  public final CustomFontTextView txtListicleTitle;

  private ItemListicleContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llListicleItems, @NonNull CustomFontTextView txtListicleTitle) {
    this.rootView = rootView;
    this.llListicleItems = llListicleItems;
    this.txtListicleTitle = txtListicleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListicleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListicleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs. A true
    // attachToParent then adds it with addView and requires a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_listicle_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListicleContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // With ll_listicle_items missing, the block is left at the first check and the exception names
    // that id; txt_listicle_title is looked up only once the first view is found.
    missingId: {
      id = R.id.ll_listicle_items;
      LinearLayout llListicleItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llListicleItems == null) {
        break missingId;
      }

      // This id comes from com.android.kotlinbase.R, while the first lookup uses
      // in.MireVan.headlines.R.
      id = com.android.kotlinbase.R.id.txt_listicle_title;
      CustomFontTextView txtListicleTitle = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtListicleTitle == null) {
        break missingId;
      }

      return new ItemListicleContainerBinding((LinearLayout) rootView, llListicleItems,
          txtListicleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
