/*
 * Wraps a layout whose whole tree is a single ImageView, exposing it both as the root and as
 * clGameClick. bind does no id lookups, so it can fail only on a null root or a root that is not
 * an ImageView.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

public final class ItemGameViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it to both constructor arguments.
   */
  @NonNull
  public final ImageView clGameClick;

  private ItemGameViewBinding(@NonNull ImageView rootView, @NonNull ImageView clGameClick) {
    this.rootView = rootView;
    this.clGameClick = clGameClick;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the ImageView itself is returned. If attachToParent is true, it
    // is added to the parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.item_game_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameViewBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java. Without this check, a null root would produce
    // a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView clGameClick = (ImageView) rootView;

    return new ItemGameViewBinding((ImageView) rootView, clGameClick);
  }
}
