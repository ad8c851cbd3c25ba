/*
 * Keeps typed references to the five required children of the app-update layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each child by ID, casts the
 * root to RelativeLayout and passes everything to the private constructor, so each field is set
 * once and never changes.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class AppUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to this type, so a layout whose root is
   * not a RelativeLayout fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View topline;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final RelativeLayout updateLayout;

  @NonNull
  public final Button updateNow;

  private AppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull View topline, @NonNull TextView tvUpdate, @NonNull RelativeLayout updateLayout,
      @NonNull Button updateNow) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.topline = topline;
    this.tvUpdate = tvUpdate;
    this.updateLayout = updateLayout;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false stops it from
    // attaching. Attaching happens just below, so bind always receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.app_update, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores the ID in id before searching. When a lookup returns null and breaks out,
    // id still names the view that was missing.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.topline;
      View topline = ViewBindings.findChildViewById(rootView, id);
      if (topline == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.update_layout;
      RelativeLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.update_now;
      Button updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      return new AppUpdateBinding((RelativeLayout) rootView, closeButton, topline, tvUpdate,
          updateLayout, updateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
