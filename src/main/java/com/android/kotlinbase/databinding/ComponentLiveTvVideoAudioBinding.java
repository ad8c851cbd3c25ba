/*
 * Holds typed references to the component_live_tv_video_audio layout: the root ConstraintLayout, a
 * Barrier, five container views (four ConstraintLayouts and a LinearLayoutCompat), three
 * ImageViews and two TextViews. The inflate overloads create the tree and hand it to bind. bind
 * resolves eleven children by id in sequence, reuses the root itself as itemParent, and throws on
 * the first missing child instead of returning a partial holder.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentLiveTvVideoAudioBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout clLiveAudio;

  @NonNull
  public final ConstraintLayout clLiveTv;

  @NonNull
  public final ConstraintLayout clShare;

  /**
   * Typed as LinearLayoutCompat, not ConstraintLayout, so the cast in bind requires the view with
   * this id in this layout to be a LinearLayoutCompat; otherwise it throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat clVideoAudioSwitch;

  @NonNull
  public final ConstraintLayout clVideoAudioSwitchhide;

  /**
   * The same object as rootView, not a separate child; bind assigns it from the root with no
   * lookup.
   */
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView ivLiveAudio;

  @NonNull
  public final ImageView ivLiveTv;

  @NonNull
  public final ImageView ivLiveTvShare;

  @NonNull
  public final TextView tvLiveAudio;

  @NonNull
  public final TextView tvLiveTv;

  private ComponentLiveTvVideoAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull ConstraintLayout clLiveAudio,
      @NonNull ConstraintLayout clLiveTv, @NonNull ConstraintLayout clShare,
      @NonNull LinearLayoutCompat clVideoAudioSwitch,
      @NonNull ConstraintLayout clVideoAudioSwitchhide, @NonNull ConstraintLayout itemParent,
      @NonNull ImageView ivLiveAudio, @NonNull ImageView ivLiveTv,
      @NonNull ImageView ivLiveTvShare, @NonNull TextView tvLiveAudio,
      @NonNull TextView tvLiveTv) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.clLiveAudio = clLiveAudio;
    this.clLiveTv = clLiveTv;
    this.clShare = clShare;
    this.clVideoAudioSwitch = clVideoAudioSwitch;
    this.clVideoAudioSwitchhide = clVideoAudioSwitchhide;
    this.itemParent = itemParent;
    this.ivLiveAudio = ivLiveAudio;
    this.ivLiveTv = ivLiveTv;
    this.ivLiveTvShare = ivLiveTvShare;
    this.tvLiveAudio = tvLiveAudio;
    this.tvLiveTv = tvLiveTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the result is unattached and its root has no
   * LayoutParams from a parent.
   */
  @NonNull
  public static ComponentLiveTvVideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLiveTvVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, as bind expects. A true
    // attachToParent with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.component_live_tv_video_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLiveTvVideoAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The checks run in the order below and end at the first null. For example, if ivLiveAudio is
    // absent, the four lookups after it are skipped and the message names ivLiveAudio.
    missingId: {
      // barrier2 and cl_share come from the imported com.android.kotlinbase.R. Every other id uses
      // the fully qualified in.MireVan.headlines.R, and each must match an id used in this layout.
      id = R.id.barrier2;
      Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.clLiveAudio;
      ConstraintLayout clLiveAudio = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLiveAudio == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.clLiveTv;
      ConstraintLayout clLiveTv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLiveTv == null) {
        break missingId;
      }

      // The id entry cl_share differs from the field name clShare; the exception message uses the
      // id entry.
      id = R.id.cl_share;
      ConstraintLayout clShare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.clVideoAudioSwitch;
      LinearLayoutCompat clVideoAudioSwitch =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (clVideoAudioSwitch == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.clVideoAudioSwitchhide;
      ConstraintLayout clVideoAudioSwitchhide =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVideoAudioSwitchhide == null) {
        break missingId;
      }

      // No lookup and no null check are needed because rootView is @NonNull. id keeps the previous
      // constant, which does no harm because the next step overwrites it before any break.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = in.MireVan.headlines.R.id.ivLiveAudio;
      ImageView ivLiveAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveAudio == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivLiveTv;
      ImageView ivLiveTv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTv == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ivLiveTvShare;
      ImageView ivLiveTvShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTvShare == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvLiveAudio;
      TextView tvLiveAudio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAudio == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvLiveTv;
      TextView tvLiveTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTv == null) {
        break missingId;
      }

      // The rootView and itemParent arguments refer to one view, so changes made through either
      // field affect the same root.
      return new ComponentLiveTvVideoAudioBinding((ConstraintLayout) rootView, barrier2, clLiveAudio,
          clLiveTv, clShare, clVideoAudioSwitch, clVideoAudioSwitchhide, itemParent, ivLiveAudio,
          ivLiveTv, ivLiveTvShare, tvLiveAudio, tvLiveTv);
    }
    // id here is always the constant of the lookup that just failed, never the root's, since
    // itemParent adds no break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
