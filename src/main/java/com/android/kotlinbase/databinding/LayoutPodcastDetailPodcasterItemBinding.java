/*
 * Binds a podcast-detail item layout with three `TextView`s under a `ConstraintLayout` root.
 * `inflate` builds it from `com.android.kotlinbase.R.layout` and passes the root to `bind`. `bind`
 * finds the three children in order and hands them to the private constructor. The first two ids
 * come from the imported `in.MireVan.headlines.R`, and the third from the fully qualified
 * `com.android.kotlinbase.R`.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPodcastDetailPodcasterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPodcastDateTime;

  @NonNull
  public final TextView tvPodcastDetailPodcaster;

  @NonNull
  public final TextView tvPodcasterMorePodcasters;

  private LayoutPodcastDetailPodcasterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPodcastDateTime, @NonNull TextView tvPodcastDetailPodcaster,
      @NonNull TextView tvPodcasterMorePodcasters) {
    this.rootView = rootView;
    this.tvPodcastDateTime = tvPodcastDateTime;
    this.tvPodcastDetailPodcaster = tvPodcastDetailPodcaster;
    this.tvPodcasterMorePodcasters = tvPodcasterMorePodcasters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodcastDetailPodcasterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving placement of `getRoot()` to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcastDetailPodcasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only supplies layout params. The root is attached by the explicit `addView` below,
    // which needs a non-null `parent` when the flag is true.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_podcast_detail_podcaster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcastDetailPodcasterItemBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each lookup sets `id` first, so a null result breaks out with `id` naming that view.
      id = R.id.tvPodcastDateTime;
      TextView tvPodcastDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastDateTime == null) {
        break missingId;
      }

      id = R.id.tvPodcastDetailPodcaster;
      TextView tvPodcastDetailPodcaster = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastDetailPodcaster == null) {
        break missingId;
      }

      // This id is read from a different `R` class than the two above. The lookup succeeds only if
      // its value matches the id in the inflated layout.
      id = com.android.kotlinbase.R.id.tvPodcasterMorePodcasters;
      TextView tvPodcasterMorePodcasters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPodcasterMorePodcasters == null) {
        break missingId;
      }

      // This is reached only after all three views were found. The root is cast to
      // `ConstraintLayout` here.
      return new LayoutPodcastDetailPodcasterItemBinding((ConstraintLayout) rootView,
          tvPodcastDateTime, tvPodcastDetailPodcaster, tvPodcasterMorePodcasters);
    }
    // `getResourceName` can itself throw `Resources.NotFoundException` if the root's resources do
    // not know the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
