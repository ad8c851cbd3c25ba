/*
 * Gives typed access to the blog_live_updates layout: a Guideline, a label, a LinearLayout, a
 * RecyclerView and two plain views inside a ConstraintLayout root. The inflate overloads create
 * the layout's own root and delegate to bind. bind finds the six children in a fixed order and
 * throws, naming the first one that is absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.R;

public final class BlogLiveUpdatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is looked up like any other child, so the layout must give it this id, or bind
   * fails on it first.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView liveUpdateLabel;

  @NonNull
  public final LinearLayout llLiveUpdate;

  @NonNull
  public final RecyclerView rvLiveUpdate;

  @NonNull
  public final View vSeparetor;

  @NonNull
  public final View vUnderline;

  private BlogLiveUpdatesBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView liveUpdateLabel, @NonNull LinearLayout llLiveUpdate,
      @NonNull RecyclerView rvLiveUpdate, @NonNull View vSeparetor, @NonNull View vUnderline) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.liveUpdateLabel = liveUpdateLabel;
    this.llLiveUpdate = llLiveUpdate;
    this.rvLiveUpdate = rvLiveUpdate;
    this.vSeparetor = vSeparetor;
    this.vUnderline = vUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogLiveUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogLiveUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blog_live_updates, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. If guideline is missing, the error names it, and
   * rv_live_update and later views are never searched.
   */
  @NonNull
  public static BlogLiveUpdatesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.live_update_label;
      TextView liveUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveUpdateLabel == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ll_live_update;
      LinearLayout llLiveUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llLiveUpdate == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.rv_live_update;
      RecyclerView rvLiveUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveUpdate == null) {
        break missingId;
      }

      id = R.id.v_separetor;
      View vSeparetor = ViewBindings.findChildViewById(rootView, id);
      if (vSeparetor == null) {
        break missingId;
      }

      id = R.id.v_underline;
      View vUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vUnderline == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, and a non-ConstraintLayout root
      // throws ClassCastException here.
      return new BlogLiveUpdatesBinding((ConstraintLayout) rootView, guideline, liveUpdateLabel,
          llLiveUpdate, rvLiveUpdate, vSeparetor, vUnderline);
    }
    // The missing id becomes a readable resource name for the exception message; an id these
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
