/*
 * Binds the toolbar_game_icon layout: a LinearLayout root with one required ImageView. bind looks
 * up ivGameCube and reuses the root as llGameIcon, so getRoot and llGameIcon return one and the
 * same view.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarGameIconBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameCube;

  /**
   * Not a separate child: bind assigns the root here, so this is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llGameIcon;

  private ToolbarGameIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameCube,
      @NonNull LinearLayout llGameIcon) {
    this.rootView = rootView;
    this.ivGameCube = ivGameCube;
    this.llGameIcon = llGameIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGameIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGameIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the result for bind; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.toolbar_game_icon, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGameIconBinding bind(@NonNull View rootView) {
    int id;
    // ivGameCube is the only id looked up, so it is the only name the error message can carry.
    missingId: {
      id = R.id.ivGameCube;
      ImageView ivGameCube = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCube == null) {
        break missingId;
      }

      // No lookup is done for this field; it is the root cast to LinearLayout, so it cannot be
      // reported missing.
      LinearLayout llGameIcon = (LinearLayout) rootView;

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ToolbarGameIconBinding((LinearLayout) rootView, ivGameCube, llGameIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
