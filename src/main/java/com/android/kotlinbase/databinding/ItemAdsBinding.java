/*
 * Holds the two LinearLayouts of the item_ads layout: the root, which is also exposed as
 * adParentView, and the ad_container child. inflate builds the tree and passes it to bind, which
 * fails with a NullPointerException naming ad_container when that child is missing.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import in.MireVan.headlines.R;

public final class ItemAdsBinding {
  private final LinearLayout rootView;

  public final LinearLayout adContainer;

  public final LinearLayout adParentView;

  private ItemAdsBinding(LinearLayout rootView, LinearLayout adContainer,
      LinearLayout adParentView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adParentView = adParentView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAdsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root itself when asked, so a null parent with
   * attachToParent true fails at addView.
   */
  public static ItemAdsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAdsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // adParentView and rootView refer to one object, so changes made through either affect the
      // same view.
      LinearLayout adParentView = (LinearLayout) rootView;

      return new ItemAdsBinding((LinearLayout) rootView, adContainer, adParentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
