/*
 * Holds typed references to the component_layout_live_tv_share layout: its root ConstraintLayout,
 * a Barrier, three nested ConstraintLayouts, two ImageViews and a TextView. The inflate overloads
 * create the tree and always end in bind. bind resolves all seven children by id in a fixed
 * sequence and throws on the first one it cannot find, so a returned holder never has an unset
 * field.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for component_layout_live_tv_share. The layout and barrier2 come from
 * com.android.kotlinbase.R, while the other ids come from in.MireVan.headlines.R. Each constant
 * must match the id used in this layout, or its lookup fails.
 */
public final class ComponentLayoutLiveTvShareBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content, yet bind finds and
   * requires it exactly like the other children.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout clLiveTv;

  @NonNull
  public final ConstraintLayout clVideoAudioSwitch;

  @NonNull
  public final ConstraintLayout clVideoAudioSwitchhide;

  @NonNull
  public final ImageView ivLiveTv;

  @NonNull
  public final ImageView ivLiveTvShare;

  @NonNull
  public final TextView tvLiveTv;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ComponentLayoutLiveTvShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull ConstraintLayout clLiveTv,
      @NonNull ConstraintLayout clVideoAudioSwitch,
      @NonNull ConstraintLayout clVideoAudioSwitchhide, @NonNull ImageView ivLiveTv,
      @NonNull ImageView ivLiveTvShare, @NonNull TextView tvLiveTv) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.clLiveTv = clLiveTv;
    this.clVideoAudioSwitch = clVideoAudioSwitch;
    this.clVideoAudioSwitchhide = clVideoAudioSwitchhide;
    this.ivLiveTv = ivLiveTv;
    this.ivLiveTvShare = ivLiveTvShare;
    this.tvLiveTv = tvLiveTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to supply LayoutParams and nothing
   * is attached.
   */
  @NonNull
  public static ComponentLayoutLiveTvShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutLiveTvShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root, which bind needs. Attaching
    // is done by the addView below, which throws NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.component_layout_live_tv_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutLiveTvShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The checks run in this order: barrier2, clLiveTv, clVideoAudioSwitch,
    // clVideoAudioSwitchhide, ivLiveTv, ivLiveTvShare, tvLiveTv. The first null ends the block, so
    // if both ivLiveTv and tvLiveTv are absent, only ivLiveTv is reported.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      // The imported R is com.android.kotlinbase.R, so ids from the other R class need the fully
      // qualified name.
      id = in.MireVan.headlines.R.id.clLiveTv;
      ConstraintLayout clLiveTv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLiveTv == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.clVideoAudioSwitch;
      ConstraintLayout clVideoAudioSwitch =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVideoAudioSwitch == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.clVideoAudioSwitchhide;
      ConstraintLayout clVideoAudioSwitchhide =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVideoAudioSwitchhide == null) {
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

      id = in.MireVan.headlines.R.id.tvLiveTv;
      TextView tvLiveTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTv == null) {
        break missingId;
      }

      // rootView is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view exception.
      return new ComponentLayoutLiveTvShareBinding((ConstraintLayout) rootView, barrier2, clLiveTv,
          clVideoAudioSwitch, clVideoAudioSwitchhide, ivLiveTv, ivLiveTvShare, tvLiveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
