/*
 * Binds the toolbar_livetv_icon layout: a LinearLayout root holding one required ImageView found
 * by the id liveTV. The root is exposed both through getRoot and as llLivetvIcon, so bind can fail
 * only when liveTV is absent or the root has the wrong type.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarLivetvIconBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveTV;

  /**
   * Refers to the root itself, the same object getRoot returns, not to a nested LinearLayout.
   */
  @NonNull
  public final LinearLayout llLivetvIcon;

  private ToolbarLivetvIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView liveTV,
      @NonNull LinearLayout llLivetvIcon) {
    this.rootView = rootView;
    this.liveTV = liveTV;
    this.llLivetvIcon = llLivetvIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLivetvIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLivetvIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so bind gets the layout root; parent only contributes
    // layout params.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.toolbar_livetv_icon, parent, false);
    // parent must be non-null when attaching, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLivetvIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liveTV;
      ImageView liveTV = ViewBindings.findChildViewById(rootView, id);
      if (liveTV == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this field never reaches the missing-id path.
      LinearLayout llLivetvIcon = (LinearLayout) rootView;

      // Throws ClassCastException when the root handed to bind is not a LinearLayout.
      return new ToolbarLivetvIconBinding((LinearLayout) rootView, liveTV, llLivetvIcon);
    }
    // Runs only when liveTV is not found; id then holds R.id.liveTV, whose resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
