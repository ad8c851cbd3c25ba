/*
 * Binds one inflated layout to typed references for its share icon, heading text, underline view
 * and web view, so callers reach these children without repeated lookups. Both inflate overloads
 * lead to bind, which looks up each child below the root by id and either builds the holder or
 * throws naming the first absent id. The constructor is private, so instances come only from bind,
 * and each field is fixed once set.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomWebView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutWebviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to ConstraintLayout, so a
   * layout whose top element is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final View viewUnderline;

  @NonNull
  public final CustomWebView webView;

  private LayoutWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView share,
      @NonNull TextView tvHeading, @NonNull View viewUnderline, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.share = share;
    this.tvHeading = tvHeading;
    this.viewUnderline = viewUnderline;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so LayoutInflater returns the layout's own root instead of
    // parent, while parent still supplies layout params; attaching is done by hand afterwards,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutWebviewBinding((ConstraintLayout) rootView, share, tvHeading, viewUnderline,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
