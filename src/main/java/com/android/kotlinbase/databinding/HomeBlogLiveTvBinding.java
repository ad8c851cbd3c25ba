/*
 * Binds a live TV section whose ConstraintLayout root also serves as its container, holding an
 * audio-switch component, a tab layout and a TV component. inflate builds the home_blog_live_tv
 * tree without attaching it, attaches it if asked, and passes it to bind. bind checks the three
 * children in order and builds the holder.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.uicomponents.LiveTvAudioSwitchComponent;
import com.android.kotlinbase.uicomponents.LiveTvComponent;
import com.google.android.material.tabs.TabLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class HomeBlogLiveTvBinding {
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned without a lookup.
   */
  public final ConstraintLayout clContainer;

  public final LiveTvAudioSwitchComponent compTvAudioSwitch;

  public final TabLayout liveTvTabLayout;

  public final LiveTvComponent tvView;

  private HomeBlogLiveTvBinding(ConstraintLayout rootView, ConstraintLayout clContainer,
      LiveTvAudioSwitchComponent compTvAudioSwitch, TabLayout liveTvTabLayout,
      LiveTvComponent tvView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.compTvAudioSwitch = compTvAudioSwitch;
    this.liveTvTabLayout = liveTvTabLayout;
    this.tvView = tvView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeBlogLiveTvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeBlogLiveTvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.home_blog_live_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeBlogLiveTvBinding bind(View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      // This step cannot fail, so the audio-switch lookup is the first to set id. The root must
      // still be a ConstraintLayout, or this cast throws.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.compTvAudioSwitch;
      LiveTvAudioSwitchComponent compTvAudioSwitch = (LiveTvAudioSwitchComponent) ViewBindings.findChildViewById(rootView, id);
      if (compTvAudioSwitch == null) {
        break missingId;
      }

      id = R.id.liveTvTabLayout;
      // Each cast here assumes the layout's view type. A mismatch throws ClassCastException, not
      // the missing-view error.
      TabLayout liveTvTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveTvTabLayout == null) {
        break missingId;
      }

      id = R.id.tvView;
      LiveTvComponent tvView = (LiveTvComponent) ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new HomeBlogLiveTvBinding((ConstraintLayout) rootView, clContainer, compTvAudioSwitch,
          liveTvTabLayout, tvView);
    }
    // For a missing tvView, id is R.id.tvView from in.MireVan.headlines.R, and the message carries
    // its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
