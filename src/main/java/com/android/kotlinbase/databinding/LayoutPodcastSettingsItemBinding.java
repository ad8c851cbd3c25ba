/*
 * Binds a single podcast settings row layout: a ConstraintLayout root holding one text view.
 * inflate creates the row and bind finds the text by id, throwing with the id's resource name if
 * it is absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPodcastSettingsItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout podcastSettingItemLayout;

  @NonNull
  public final TextView tvPodcastSettingsItem;

  private LayoutPodcastSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout podcastSettingItemLayout,
      @NonNull TextView tvPodcastSettingsItem) {
    this.rootView = rootView;
    this.podcastSettingItemLayout = podcastSettingItemLayout;
    this.tvPodcastSettingsItem = tvPodcastSettingsItem;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodcastSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcastSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row itself, and uses the parent only
    // for layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_podcast_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcastSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The row's own top view serves as podcastSettingItemLayout, so this field and rootView
      // point to the same object and need no lookup.
      ConstraintLayout podcastSettingItemLayout = (ConstraintLayout) rootView;

      // The only required child. If it is missing, the break skips construction and the id is
      // reported below.
      id = R.id.tvPodcastSettingsItem;
      TextView tvPodcastSettingsItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastSettingsItem == null) {
        break missingId;
      }

      return new LayoutPodcastSettingsItemBinding((ConstraintLayout) rootView,
          podcastSettingItemLayout, tvPodcastSettingsItem);
    }
    // id still holds the text view's id here, since it is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
