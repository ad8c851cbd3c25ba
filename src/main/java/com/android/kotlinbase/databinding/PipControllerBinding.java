/*
 * Holds typed references to the pip_controller layout: a RelativeLayout root and six
 * AppCompatImageView children, ivPipClose through ivPipUnMute. The inflate overloads inflate the
 * layout and call bind, which looks up the six children in a fixed order and throws on the first
 * one missing. PipLayoutBinding also uses this class, passing its included controller view to
 * bind.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class PipControllerBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so getRoot and the cast in bind use that type rather than
   * ConstraintLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivPipClose;

  @NonNull
  public final AppCompatImageView ivPipFullScreen;

  /**
   * Mute and unmute, like play and pause, are separate views, and bind requires all of them to be
   * present.
   */
  @NonNull
  public final AppCompatImageView ivPipMute;

  @NonNull
  public final AppCompatImageView ivPipPause;

  @NonNull
  public final AppCompatImageView ivPipPlay;

  @NonNull
  public final AppCompatImageView ivPipUnMute;

  private PipControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivPipClose, @NonNull AppCompatImageView ivPipFullScreen,
      @NonNull AppCompatImageView ivPipMute, @NonNull AppCompatImageView ivPipPause,
      @NonNull AppCompatImageView ivPipPlay, @NonNull AppCompatImageView ivPipUnMute) {
    this.rootView = rootView;
    this.ivPipClose = ivPipClose;
    this.ivPipFullScreen = ivPipFullScreen;
    this.ivPipMute = ivPipMute;
    this.ivPipPause = ivPipPause;
    this.ivPipPlay = ivPipPlay;
    this.ivPipUnMute = ivPipUnMute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PipControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PipControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below needs parent to be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.pip_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PipControllerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first required view that is missing.
    int id;
    // Checked in field order, and the first id not found is the one reported; for example, a
    // layout lacking both ivPipMute and ivPipPlay reports ivPipMute.
    missingId: {
      id = R.id.ivPipClose;
      AppCompatImageView ivPipClose = ViewBindings.findChildViewById(rootView, R.id.ivPipClose);
      if (ivPipClose == null) {
        break missingId;
      }

      id = R.id.ivPipFullScreen;
      AppCompatImageView ivPipFullScreen = ViewBindings.findChildViewById(rootView, R.id.ivPipFullScreen);
      if (ivPipFullScreen == null) {
        break missingId;
      }

      id = R.id.ivPipMute;
      AppCompatImageView ivPipMute = ViewBindings.findChildViewById(rootView, R.id.ivPipMute);
      if (ivPipMute == null) {
        break missingId;
      }

      id = R.id.ivPipPause;
      AppCompatImageView ivPipPause = ViewBindings.findChildViewById(rootView, R.id.ivPipPause);
      if (ivPipPause == null) {
        break missingId;
      }

      id = R.id.ivPipPlay;
      AppCompatImageView ivPipPlay = ViewBindings.findChildViewById(rootView, R.id.ivPipPlay);
      if (ivPipPlay == null) {
        break missingId;
      }

      id = R.id.ivPipUnMute;
      AppCompatImageView ivPipUnMute = ViewBindings.findChildViewById(rootView, R.id.ivPipUnMute);
      if (ivPipUnMute == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout root is of another
      // type.
      return new PipControllerBinding((RelativeLayout) rootView, ivPipClose, ivPipFullScreen,
          ivPipMute, ivPipPause, ivPipPlay, ivPipUnMute);
    }
    // The shared failure path for all six lookups; id holds the id of whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
