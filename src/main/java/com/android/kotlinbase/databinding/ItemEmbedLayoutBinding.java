/*
 * Binds an embed item layout: a RelativeLayout root with a custom web view and an included shimmer
 * section, which is wrapped by its own ShimmerLayoutBinding. bind first finds the shimmer
 * container by id and binds it through ShimmerLayoutBinding.bind, then finds the web view. The
 * first id not found stops the sequence and is named in a NullPointerException. The inflate
 * overloads only create the tree and hand it to bind.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomWebView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEmbedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding rather than a raw view. bind builds it from the container view found
   * under the shimmerLayout id.
   */
  @NonNull
  public final ShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final CustomWebView webView;

  private ItemEmbedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerLayoutBinding shimmerLayout, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmbedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmbedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the item root comes back. With attachToParent true, the view is
    // added to the parent afterwards, which must then be non-null.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_embed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmbedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Runs before the web view lookup, so any exception from the nested bind propagates from
      // here before the web view is checked at all.
      ShimmerLayoutBinding binding_shimmerLayout = ShimmerLayoutBinding.bind(shimmerLayout);

      id = R.id.webView;
      CustomWebView webView = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout. Both children are known to be non-null by this
      // point.
      return new ItemEmbedLayoutBinding((RelativeLayout) rootView, binding_shimmerLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
