/*
 * Binds the fragment_podcast_setting_screen layout to a holder with its ConstraintLayout root, a
 * RecyclerView and a title TextView. Both inflate overloads end in bind, which checks the two
 * children in order and names the first missing one in a NullPointerException.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPodcastSettingScreenBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvPodcastSetting;

  public final TextView tvPodcastSettingsTitle;

  private FragmentPodcastSettingScreenBinding(ConstraintLayout rootView,
      RecyclerView rvPodcastSetting, TextView tvPodcastSettingsTitle) {
    this.rootView = rootView;
    this.rvPodcastSetting = rvPodcastSetting;
    this.tvPodcastSettingsTitle = tvPodcastSettingsTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPodcastSettingScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root afterwards so bind sees the layout root;
   * attachToParent true requires a non-null parent.
   */
  public static FragmentPodcastSettingScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_podcast_setting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPodcastSettingScreenBinding bind(View rootView) {
    int id;
    // Leaving this block early skips the constructor, and id then holds the missing child's id.
    // Example: if rvPodcastSetting is found but tvPodcastSettingsTitle is not, the message names
    // tvPodcastSettingsTitle.
    missingId: {
      id = R.id.rvPodcastSetting;
      RecyclerView rvPodcastSetting = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPodcastSetting == null) {
        break missingId;
      }

      id = R.id.tvPodcastSettingsTitle;
      TextView tvPodcastSettingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastSettingsTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new FragmentPodcastSettingScreenBinding((ConstraintLayout) rootView, rvPodcastSetting,
          tvPodcastSettingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
