/*
 * Binds the podcast settings screen layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up the four settings item components and
 * the title text by id, and builds the holder only when every one is found. The resulting object
 * never changes after construction: callers read the public fields and use getRoot() as the
 * screen's view. If a view is absent, bind stops at the first missing id and throws with that id's
 * resource name.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.uicomponents.PodcastSettingsItemComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPodcastSettingsFragmentBinding {
  /**
   * Top view of the inflated layout, cast to ConstraintLayout in bind and handed back by getRoot
   * so a fragment or container can show it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PodcastSettingsItemComponent comPodcastsettingHistory;

  @NonNull
  public final PodcastSettingsItemComponent comPodcastsettingMydownloads;

  @NonNull
  public final PodcastSettingsItemComponent comPodcastsettingMyplaylist;

  @NonNull
  public final PodcastSettingsItemComponent comPodcastsettingMysubscription;

  @NonNull
  public final TextView tvPodcastSettings;

  private LayoutPodcastSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PodcastSettingsItemComponent comPodcastsettingHistory,
      @NonNull PodcastSettingsItemComponent comPodcastsettingMydownloads,
      @NonNull PodcastSettingsItemComponent comPodcastsettingMyplaylist,
      @NonNull PodcastSettingsItemComponent comPodcastsettingMysubscription,
      @NonNull TextView tvPodcastSettings) {
    this.rootView = rootView;
    this.comPodcastsettingHistory = comPodcastsettingHistory;
    this.comPodcastsettingMydownloads = comPodcastsettingMydownloads;
    this.comPodcastsettingMyplaylist = comPodcastsettingMyplaylist;
    this.comPodcastsettingMysubscription = comPodcastsettingMysubscription;
    this.tvPodcastSettings = tvPodcastSettings;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodcastSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcastSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams apply to the root. Attachment is done by hand
    // below because inflate with attach set to true would return the parent rather than the
    // layout's own root, which bind needs.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_podcast_settings_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcastSettingsFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the first view not found.
    // Lookups run in field order, which decides which id is reported when several are absent.
    int id;
    missingId: {
      id = R.id.comPodcastsettingHistory;
      PodcastSettingsItemComponent comPodcastsettingHistory = ViewBindings.findChildViewById(rootView, id);
      if (comPodcastsettingHistory == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.comPodcastsettingMydownloads;
      PodcastSettingsItemComponent comPodcastsettingMydownloads = ViewBindings.findChildViewById(rootView, id);
      if (comPodcastsettingMydownloads == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.com_podcastsetting_myplaylist;
      PodcastSettingsItemComponent comPodcastsettingMyplaylist = ViewBindings.findChildViewById(rootView, id);
      if (comPodcastsettingMyplaylist == null) {
        break missingId;
      }

      id = R.id.comPodcastsettingMysubscription;
      PodcastSettingsItemComponent comPodcastsettingMysubscription = ViewBindings.findChildViewById(rootView, id);
      if (comPodcastsettingMysubscription == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tvPodcastSettings;
      TextView tvPodcastSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastSettings == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new LayoutPodcastSettingsFragmentBinding((ConstraintLayout) rootView,
          comPodcastsettingHistory, comPodcastsettingMydownloads, comPodcastsettingMyplaylist,
          comPodcastsettingMysubscription, tvPodcastSettings);
    }
    // Turns the numeric id into its "package:id/name" resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
