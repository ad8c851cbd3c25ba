/*
 * Binds the toolbar_cube_icon layout: a LinearLayout root containing one required ImageView. bind
 * finds that image by id and exposes the root twice, through getRoot and as llCubeIcon. Only a
 * missing ic_cube view can make bind throw.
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

public final class ToolbarCubeIconBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icCube;

  /**
   * Same object as rootView, because bind assigns the cast root to both; changes made through
   * either reference affect one view.
   */
  @NonNull
  public final LinearLayout llCubeIcon;

  private ToolbarCubeIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView icCube,
      @NonNull LinearLayout llCubeIcon) {
    this.rootView = rootView;
    this.icCube = icCube;
    this.llCubeIcon = llCubeIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCubeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCubeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.toolbar_cube_icon, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCubeIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_cube;
      ImageView icCube = ViewBindings.findChildViewById(rootView, id);
      if (icCube == null) {
        break missingId;
      }

      // Taken from the root itself instead of searched for, so this field can never trigger the
      // missing-id path.
      LinearLayout llCubeIcon = (LinearLayout) rootView;

      // A root that is not a LinearLayout throws ClassCastException on the cast.
      return new ToolbarCubeIconBinding((LinearLayout) rootView, icCube, llCubeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
