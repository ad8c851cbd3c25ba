/*
 * Binds the fragment_podcast_main layout: inflate builds it, and bind finds four required children
 * under a CoordinatorLayout root and stores them in one immutable holder. The podcastPlayer child
 * is not kept as a raw view; it is passed to BottomSheetPlaybackControlsBinding.bind and the
 * nested binding is stored, so that view's own children are reached through the podcastPlayer
 * field. Lookups stop at the first missing id, which is named in a NullPointerException.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentPodcastMainBinding {
  private final CoordinatorLayout rootView;

  public final FrameLayout mainContentFramePodcast;

  /**
   * Nested binding built in bind from the view with id podcastPlayer.
   */
  public final BottomSheetPlaybackControlsBinding podcastPlayer;

  public final RecyclerView rvPodcastdetail;

  public final ShimmerFrameLayout videoLandingShimmer;

  private FragmentPodcastMainBinding(CoordinatorLayout rootView,
      FrameLayout mainContentFramePodcast,
      BottomSheetPlaybackControlsBinding podcastPlayer,
      RecyclerView rvPodcastdetail, ShimmerFrameLayout videoLandingShimmer) {
    this.rootView = rootView;
    this.mainContentFramePodcast = mainContentFramePodcast;
    this.podcastPlayer = podcastPlayer;
    this.rvPodcastdetail = rvPodcastdetail;
    this.videoLandingShimmer = videoLandingShimmer;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentPodcastMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards so bind receives the layout root; attachToParent
   * true with a null parent fails in addView.
   */
  public static FragmentPodcastMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_podcast_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPodcastMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.main_content_frame_podcast;
      FrameLayout mainContentFramePodcast = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentFramePodcast == null) {
        break missingId;
      }

      // Found as a plain View because only the nested binding needs its concrete type.
      id = R.id.podcastPlayer;
      View podcastPlayer = ViewBindings.findChildViewById(rootView, id);
      if (podcastPlayer == null) {
        break missingId;
      }
      // Runs the nested binding's lookups before the remaining ones here; nothing catches what it
      // throws, so its failures leave this bind directly.
      BottomSheetPlaybackControlsBinding binding_podcastPlayer = BottomSheetPlaybackControlsBinding.bind(podcastPlayer);

      id = in.MireVan.headlines.R.id.rvPodcastdetail;
      RecyclerView rvPodcastdetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPodcastdetail == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.videoLandingShimmer;
      ShimmerFrameLayout videoLandingShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLandingShimmer == null) {
        break missingId;
      }

      // All four were found; the root must be a CoordinatorLayout or this cast throws
      // ClassCastException.
      return new FragmentPodcastMainBinding((CoordinatorLayout) rootView,
          mainContentFramePodcast, binding_podcastPlayer, rvPodcastdetail, videoLandingShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
