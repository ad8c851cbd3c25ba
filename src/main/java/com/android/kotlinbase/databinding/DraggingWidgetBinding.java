/*
 * Binds a dragging widget layout, rooted at a FrameLayout, to fifteen children. They are a
 * WebView, two buttons, three FrameLayouts, four RelativeLayouts, four ImageViews and one
 * LinearLayout. Every path to a binding goes through bind, which finds all fifteen in a fixed
 * order before it calls the constructor, so no field of a returned object is null. The first
 * absent child aborts with a NullPointerException that names its id and leaves the later children
 * unchecked.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class DraggingWidgetBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as FrameLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFirstCoach;

  @NonNull
  public final Button btnSecondCoach;

  @NonNull
  public final FrameLayout dragParent;

  @NonNull
  public final FrameLayout dragWebContainer;

  @NonNull
  public final FrameLayout frameCubeContainer;

  @NonNull
  public final RelativeLayout frameRetry;

  @NonNull
  public final WebView homeWeb;

  @NonNull
  public final ImageView imgRetry;

  @NonNull
  public final ImageView ivCubeCoach;

  @NonNull
  public final ImageView ivCubeCoachFinger;

  /**
   * Declared as LinearLayout, so the view carrying iv_drag_close must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivDragClose;

  @NonNull
  public final ImageView ivTopCube;

  @NonNull
  public final RelativeLayout layoutRetry;

  @NonNull
  public final RelativeLayout rlFirstCoachmark;

  @NonNull
  public final RelativeLayout rlSecondCoachmark;

  /**
   * Private, so instances come only from bind, which has found each of the fifteen arguments
   * first.
   */
  private DraggingWidgetBinding(@NonNull FrameLayout rootView, @NonNull Button btnFirstCoach,
      @NonNull Button btnSecondCoach, @NonNull FrameLayout dragParent,
      @NonNull FrameLayout dragWebContainer, @NonNull FrameLayout frameCubeContainer,
      @NonNull RelativeLayout frameRetry, @NonNull WebView homeWeb, @NonNull ImageView imgRetry,
      @NonNull ImageView ivCubeCoach, @NonNull ImageView ivCubeCoachFinger,
      @NonNull LinearLayout ivDragClose, @NonNull ImageView ivTopCube,
      @NonNull RelativeLayout layoutRetry, @NonNull RelativeLayout rlFirstCoachmark,
      @NonNull RelativeLayout rlSecondCoachmark) {
    this.rootView = rootView;
    this.btnFirstCoach = btnFirstCoach;
    this.btnSecondCoach = btnSecondCoach;
    this.dragParent = dragParent;
    this.dragWebContainer = dragWebContainer;
    this.frameCubeContainer = frameCubeContainer;
    this.frameRetry = frameRetry;
    this.homeWeb = homeWeb;
    this.imgRetry = imgRetry;
    this.ivCubeCoach = ivCubeCoach;
    this.ivCubeCoachFinger = ivCubeCoachFinger;
    this.ivDragClose = ivDragClose;
    this.ivTopCube = ivTopCube;
    this.layoutRetry = layoutRetry;
    this.rlFirstCoachmark = rlFirstCoachmark;
    this.rlSecondCoachmark = rlSecondCoachmark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraggingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the widget root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraggingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written out as com.android.kotlinbase.R because the imported R is
    // in.MireVan.headlines.R. Passing parent with attachToRoot false only lets the inflater derive
    // layout params from it.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.dragging_widget, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraggingWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id holding the failed lookup. For example, if home_web is
    // absent, id equals R.id.home_web when the block is left: the six lookups before it have
    // succeeded, the eight after it never run, and only home_web is named in the message.
    missingId: {
      id = R.id.btn_first_coach;
      Button btnFirstCoach = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstCoach == null) {
        break missingId;
      }

      id = R.id.btn_second_coach;
      Button btnSecondCoach = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondCoach == null) {
        break missingId;
      }

      id = R.id.drag_parent;
      FrameLayout dragParent = ViewBindings.findChildViewById(rootView, id);
      if (dragParent == null) {
        break missingId;
      }

      id = R.id.drag_web_container;
      FrameLayout dragWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragWebContainer == null) {
        break missingId;
      }

      id = R.id.frame_cube_container;
      FrameLayout frameCubeContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameCubeContainer == null) {
        break missingId;
      }

      id = R.id.frame_retry;
      RelativeLayout frameRetry = ViewBindings.findChildViewById(rootView, id);
      if (frameRetry == null) {
        break missingId;
      }

      id = R.id.home_web;
      WebView homeWeb = ViewBindings.findChildViewById(rootView, id);
      if (homeWeb == null) {
        break missingId;
      }

      id = R.id.img_retry;
      ImageView imgRetry = ViewBindings.findChildViewById(rootView, id);
      if (imgRetry == null) {
        break missingId;
      }

      // This id and the other two cube image ids, iv_cube_coach_finger and iv_top_cube, come from
      // com.android.kotlinbase.R; the other twelve come from the imported in.MireVan.headlines.R.
      id = com.android.kotlinbase.R.id.iv_cube_coach;
      ImageView ivCubeCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivCubeCoach == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.iv_cube_coach_finger;
      ImageView ivCubeCoachFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivCubeCoachFinger == null) {
        break missingId;
      }

      id = R.id.iv_drag_close;
      LinearLayout ivDragClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDragClose == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.iv_top_cube;
      ImageView ivTopCube = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCube == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      RelativeLayout layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.rl_first_coachmark;
      RelativeLayout rlFirstCoachmark = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstCoachmark == null) {
        break missingId;
      }

      id = R.id.rl_second_coachmark;
      RelativeLayout rlSecondCoachmark = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondCoachmark == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and the arguments must follow the constructor's parameter
      // order, since several share a type and a swap would still compile.
      return new DraggingWidgetBinding((FrameLayout) rootView, btnFirstCoach, btnSecondCoach,
          dragParent, dragWebContainer, frameCubeContainer, frameRetry, homeWeb, imgRetry,
          ivCubeCoach, ivCubeCoachFinger, ivDragClose, ivTopCube, layoutRetry, rlFirstCoachmark,
          rlSecondCoachmark);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
