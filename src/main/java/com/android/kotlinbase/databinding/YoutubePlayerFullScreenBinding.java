/*
 * Binds the youtube_player_full_screen layout and exposes its ConstraintLayout root twice, as
 * rootView and as clItem, along with the fullScreenViewContainer FrameLayout found inside it.
 * inflate creates the tree without attaching it, adds it to parent only when attachToParent is
 * true, then delegates to bind.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.R;

public final class YoutubePlayerFullScreenBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clItem;

  /**
   * Looked up by id within the root; bind never stores null here and throws instead.
   */
  public final FrameLayout fullScreenViewContainer;

  private YoutubePlayerFullScreenBinding(ConstraintLayout rootView,
      ConstraintLayout clItem, FrameLayout fullScreenViewContainer) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.fullScreenViewContainer = fullScreenViewContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static YoutubePlayerFullScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YoutubePlayerFullScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.youtube_player_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YoutubePlayerFullScreenBinding bind(View rootView) {
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    int id;
    // The labelled block lets a failed lookup skip the constructor and jump to the error path,
    // with id still holding the id that was searched.
    missingId: {
      id = R.id.fullScreenViewContainer;
      FrameLayout fullScreenViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenViewContainer == null) {
        break missingId;
      }

      return new YoutubePlayerFullScreenBinding((ConstraintLayout) rootView, clItem,
          fullScreenViewContainer);
    }
    // A missing container becomes a NullPointerException whose message carries the id's resource
    // name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
