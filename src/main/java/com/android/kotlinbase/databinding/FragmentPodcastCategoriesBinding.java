/*
 * Gives typed access to the fragment_podcast_categories layout, which has three required children:
 * a progress view, a list and a shimmer placeholder. The inflate overloads create the tree and
 * call bind. bind looks up each child by id and wraps the progress view in its own
 * ItemProgressBinding. It builds the binding only when all three are present and otherwise throws,
 * naming the first missing view.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPodcastCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the nested binding for the progress child, not the raw view; that view is reached
   * through the nested binding's getRoot().
   */
  @NonNull
  public final ItemProgressBinding progressPagerVideoLanding;

  @NonNull
  public final RecyclerView rvPodcastdetail;

  @NonNull
  public final ShimmerFrameLayout videoLandingShimmer;

  private FragmentPodcastCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemProgressBinding progressPagerVideoLanding,
      @NonNull RecyclerView rvPodcastdetail, @NonNull ShimmerFrameLayout videoLandingShimmer) {
    this.rootView = rootView;
    this.progressPagerVideoLanding = progressPagerVideoLanding;
    this.rvPodcastdetail = rvPodcastdetail;
    this.videoLandingShimmer = videoLandingShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always leaves the root detached here, and the addView
    // below attaches it by hand. That step needs a non-null parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_podcast_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastCategoriesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progressPagerVideoLanding;
      View progressPagerVideoLanding = ViewBindings.findChildViewById(rootView, id);
      if (progressPagerVideoLanding == null) {
        break missingId;
      }
      // The child view is wrapped right after its null check, before rvPodcastdetail is looked up.
      ItemProgressBinding binding_progressPagerVideoLanding = ItemProgressBinding.bind(progressPagerVideoLanding);

      id = R.id.rvPodcastdetail;
      RecyclerView rvPodcastdetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPodcastdetail == null) {
        break missingId;
      }

      id = R.id.videoLandingShimmer;
      ShimmerFrameLayout videoLandingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (videoLandingShimmer == null) {
        break missingId;
      }

      // All three lookups must succeed to get here, and the root must be a ConstraintLayout for
      // the cast.
      return new FragmentPodcastCategoriesBinding((ConstraintLayout) rootView,
          binding_progressPagerVideoLanding, rvPodcastdetail, videoLandingShimmer);
    }
    // If, for example, the progress view and list are found but the shimmer is not, id is still
    // the videoLandingShimmer id and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
