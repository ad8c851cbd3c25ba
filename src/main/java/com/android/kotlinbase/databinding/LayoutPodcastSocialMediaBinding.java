/*
 * Wraps the social media layout for podcasts, keeping just its root ConstraintLayout with no child
 * view fields. inflate creates the tree and bind casts the root.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

public final class LayoutPodcastSocialMediaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutPodcastSocialMediaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodcastSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcastSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps the layout's own root as the returned view. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_podcast_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcastSocialMediaBinding bind(@NonNull View rootView) {
    // With no child lookups here, this check is the only guard on rootView. A cast of null
    // succeeds in Java, so without it a binding holding a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPodcastSocialMediaBinding((ConstraintLayout) rootView);
  }
}
