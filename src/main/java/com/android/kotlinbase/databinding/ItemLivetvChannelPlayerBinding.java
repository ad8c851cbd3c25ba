/*
 * Binds the item_livetv_channel_player layout to three views under a ConstraintLayout root: a
 * LiveTvAudioSwitchComponent, a Material TabLayout and a LiveTvComponent. inflate creates the
 * views, and bind resolves the three ids, building the holder only if all of them are present. The
 * custom views are constructed during inflation, so any failure in their constructors surfaces
 * from inflate before bind runs.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.uicomponents.LiveTvAudioSwitchComponent;
import com.android.kotlinbase.uicomponents.LiveTvComponent;
import com.google.android.material.tabs.TabLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLivetvChannelPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveTvAudioSwitchComponent compTvAudioSwitch;

  /**
   * The binding adds no tabs and no listeners; it only exposes the TabLayout found under
   * liveTvTabLayout.
   */
  @NonNull
  public final TabLayout liveTvTabLayout;

  @NonNull
  public final LiveTvComponent tvView;

  private ItemLivetvChannelPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveTvAudioSwitchComponent compTvAudioSwitch, @NonNull TabLayout liveTvTabLayout,
      @NonNull LiveTvComponent tvView) {
    this.rootView = rootView;
    this.compTvAudioSwitch = compTvAudioSwitch;
    this.liveTvTabLayout = liveTvTabLayout;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivetvChannelPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivetvChannelPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.android.kotlinbase.R, while bind uses in.MireVan.headlines.R ids.
    // attachToRoot is false, so bind always gets the layout root.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_livetv_channel_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivetvChannelPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // All three ids come from in.MireVan.headlines.R, and the lookups run in order. A view found
    // under an id but of another class throws ClassCastException, not the missing-view exception.
    missingId: {
      id = R.id.compTvAudioSwitch;
      LiveTvAudioSwitchComponent compTvAudioSwitch = (LiveTvAudioSwitchComponent) ViewBindings.findChildViewById(rootView, id);
      if (compTvAudioSwitch == null) {
        break missingId;
      }

      id = R.id.liveTvTabLayout;
      TabLayout liveTvTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveTvTabLayout == null) {
        break missingId;
      }

      // For example, with the first two views present and tvView absent, the block is left with id
      // at R.id.tvView, and the message names that id.
      id = R.id.tvView;
      LiveTvComponent tvView = (LiveTvComponent) ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another class fails after all
      // three lookups have succeeded.
      return new ItemLivetvChannelPlayerBinding((ConstraintLayout) rootView, compTvAudioSwitch,
          liveTvTabLayout, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
