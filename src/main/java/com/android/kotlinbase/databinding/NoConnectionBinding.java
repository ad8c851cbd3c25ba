/*
 * Binds the no_connection layout, a RelativeLayout root holding a retry area with an image and
 * button text, an error text and an offline text. bind looks up the children in a fixed order and
 * throws naming the first missing id, while the noConnectionLayout field is the root itself rather
 * than a looked-up child.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class NoConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRetry;

  @NonNull
  public final LinearLayout llNoconnection;

  /**
   * Same object as rootView: bind stores the cast root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout noConnectionLayout;

  @NonNull
  public final TextView offlineContent;

  @NonNull
  public final RelativeLayout rlRetry;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvError;

  private NoConnectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRetry,
      @NonNull LinearLayout llNoconnection, @NonNull RelativeLayout noConnectionLayout,
      @NonNull TextView offlineContent, @NonNull RelativeLayout rlRetry,
      @NonNull TextView tvBtnText, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.imgRetry = imgRetry;
    this.llNoconnection = llNoconnection;
    this.noConnectionLayout = noConnectionLayout;
    this.offlineContent = offlineContent;
    this.rlRetry = rlRetry;
    this.tvBtnText = tvBtnText;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added to it explicitly
    // after inflating without attaching.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if img_retry is found but ll_noconnection is absent, the second check breaks with
    // id set to ll_noconnection and nothing after it is looked up.
    missingId: {
      id = R.id.img_retry;
      ImageView imgRetry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ll_noconnection;
      LinearLayout llNoconnection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoconnection == null) {
        break missingId;
      }

      // No lookup and no id change here; the root is always present, so it can never be the view
      // reported missing, and a root that is not a RelativeLayout throws ClassCastException before
      // the remaining checks.
      RelativeLayout noConnectionLayout = (RelativeLayout) rootView;

      id = R.id.offline_content;
      TextView offlineContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offlineContent == null) {
        break missingId;
      }

      id = R.id.rl_retry;
      RelativeLayout rlRetry = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRetry == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_btn_text;
      TextView tvBtnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and noConnectionLayout refer to the same
      // view.
      return new NoConnectionBinding((RelativeLayout) rootView, imgRetry, llNoconnection,
          noConnectionLayout, offlineContent, rlRetry, tvBtnText, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
