/*
 * Wraps the live TV screen layout: inflate builds the view tree from fragment_live_tv and hands
 * its root to bind. bind looks up eight required children by id and stores them in final fields,
 * wrapping the included top web view in its own nested binding. Instances come only from bind, so
 * an object always has every field set. A missing child stops binding with a NullPointerException
 * naming its id, so no partly filled object is returned.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.uicomponents.LiveTvAudioSwitchComponent;
import com.android.kotlinbase.uicomponents.LiveTvComponent;
import com.google.android.material.tabs.TabLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLiveTvBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the view it receives to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LiveTvAudioSwitchComponent compTvAudioSwitch;

  @NonNull
  public final TabLayout liveTvTabLayout;

  @NonNull
  public final NestedScrollView nestedScrollViewLiveTv;

  @NonNull
  public final RecyclerView rcLiveTv;

  /**
   * Holds a nested binding rather than the included view itself, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutWebviewBinding topWebView;

  @NonNull
  public final LiveTvComponent tvView;

  @NonNull
  public final View vDivider;

  private FragmentLiveTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LiveTvAudioSwitchComponent compTvAudioSwitch,
      @NonNull TabLayout liveTvTabLayout, @NonNull NestedScrollView nestedScrollViewLiveTv,
      @NonNull RecyclerView rcLiveTv, @NonNull LayoutWebviewBinding topWebView,
      @NonNull LiveTvComponent tvView, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.compTvAudioSwitch = compTvAudioSwitch;
    this.liveTvTabLayout = liveTvTabLayout;
    this.nestedScrollViewLiveTv = nestedScrollViewLiveTv;
    this.rcLiveTv = rcLiveTv;
    this.topWebView = topWebView;
    this.tvView = tvView;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the check below, so the root is added at most once.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_live_tv, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still holding the id that was not found, so later
    // views are never searched; e.g. if tvView is absent, the first six lookups succeed and id
    // stays R.id.tvView.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.compTvAudioSwitch;
      LiveTvAudioSwitchComponent compTvAudioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (compTvAudioSwitch == null) {
        break missingId;
      }

      id = R.id.liveTvTabLayout;
      TabLayout liveTvTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveTvTabLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView_live_tv;
      NestedScrollView nestedScrollViewLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewLiveTv == null) {
        break missingId;
      }

      id = R.id.rcLiveTv;
      RecyclerView rcLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (rcLiveTv == null) {
        break missingId;
      }

      id = R.id.topWebView;
      View topWebView = ViewBindings.findChildViewById(rootView, id);
      if (topWebView == null) {
        break missingId;
      }
      // Reached only once the include root was found; the nested bind then resolves that layout's
      // own children.
      LayoutWebviewBinding binding_topWebView = LayoutWebviewBinding.bind(topWebView);

      id = R.id.tvView;
      LiveTvComponent tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // This id comes from com.android.kotlinbase.R, while the earlier view ids use the imported R
      // class.
      id = com.android.kotlinbase.R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new FragmentLiveTvBinding((ConstraintLayout) rootView, clContainer, compTvAudioSwitch,
          liveTvTabLayout, nestedScrollViewLiveTv, rcLiveTv, binding_topWebView, tvView, vDivider);
    }
    // getResourceName yields the package:type/entry form, so in the tvView case the message ends
    // in id/tvView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
