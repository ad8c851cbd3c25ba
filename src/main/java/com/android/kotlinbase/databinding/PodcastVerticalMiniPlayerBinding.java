/*
 * Binds the vertical mini player layout. Two barriers, six image views and a group are looked up
 * as children of the root, and the root itself is exposed both through getRoot and as
 * clVerticalMiniplayer. bind checks each id in order and throws with the resource name of the
 * first one absent. Otherwise it returns an instance whose fields are fixed. Barrier and Group are
 * ConstraintLayout helper views, so they must also be children of the root, or the lookup fails
 * like any missing view.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class PodcastVerticalMiniPlayerBinding {
  /**
   * Returned by getRoot and also stored as clVerticalMiniplayer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like any other view; if absent, it is reported before every later lookup.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  /**
   * Not a separate child; bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout clVerticalMiniplayer;

  @NonNull
  public final ImageView ivPodVertical;

  @NonNull
  public final ImageView ivPodVerticalBack;

  @NonNull
  public final ImageView ivPodVerticalClose;

  @NonNull
  public final ImageView ivPodVerticalForward;

  @NonNull
  public final ImageView ivPodVerticalHide;

  @NonNull
  public final ImageView ivPodVerticalPlay;

  @NonNull
  public final Group playerGroup;

  /**
   * Private; only bind constructs instances, after all nine lookups have succeeded.
   */
  private PodcastVerticalMiniPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierTop,
      @NonNull ConstraintLayout clVerticalMiniplayer, @NonNull ImageView ivPodVertical,
      @NonNull ImageView ivPodVerticalBack, @NonNull ImageView ivPodVerticalClose,
      @NonNull ImageView ivPodVerticalForward, @NonNull ImageView ivPodVerticalHide,
      @NonNull ImageView ivPodVerticalPlay, @NonNull Group playerGroup) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.clVerticalMiniplayer = clVerticalMiniplayer;
    this.ivPodVertical = ivPodVertical;
    this.ivPodVerticalBack = ivPodVerticalBack;
    this.ivPodVerticalClose = ivPodVerticalClose;
    this.ivPodVerticalForward = ivPodVerticalForward;
    this.ivPodVerticalHide = ivPodVerticalHide;
    this.ivPodVerticalPlay = ivPodVerticalPlay;
    this.playerGroup = playerGroup;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastVerticalMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastVerticalMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, if requested.
    View root = inflater.inflate(R.layout.podcast_vertical_mini_player, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastVerticalMiniPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The barrier ids come from the kotlinbase R class, and the image and group ids from the
      // other imported R class. Each must match the id used in the layout.
      id = R.id.barrierBottom;
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check, because the child search never returns
      // the root. It sits between lookups but leaves id unchanged, so it does not affect which id
      // a failure reports.
      ConstraintLayout clVerticalMiniplayer = (ConstraintLayout) rootView;

      // Each image lookup that fails leaves id pointing at that image, so later images are not
      // checked.
      id = in.MireVan.headlines.R.id.ivPodVertical;
      ImageView ivPodVertical = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPodVertical == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivPodVerticalBack;
      ImageView ivPodVerticalBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPodVerticalBack == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivPodVerticalClose;
      ImageView ivPodVerticalClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPodVerticalClose == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivPodVerticalForward;
      ImageView ivPodVerticalForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPodVerticalForward == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivPodVerticalHide;
      ImageView ivPodVerticalHide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPodVerticalHide == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivPodVerticalPlay;
      ImageView ivPodVerticalPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPodVerticalPlay == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.playerGroup;
      // Cast to Group; a different view type with this id throws ClassCastException instead of the
      // missing-view exception.
      Group playerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (playerGroup == null) {
        break missingId;
      }

      // rootView fills both the root and the clVerticalMiniplayer parameters, so those two fields
      // refer to the same object.
      return new PodcastVerticalMiniPlayerBinding((ConstraintLayout) rootView, barrierBottom,
          barrierTop, clVerticalMiniplayer, ivPodVertical, ivPodVerticalBack, ivPodVerticalClose,
          ivPodVerticalForward, ivPodVerticalHide, ivPodVerticalPlay, playerGroup);
    }
    // For example, if both barriers are found but ivPodVertical is missing, id holds that image's
    // id and the message ends with id/ivPodVertical.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
