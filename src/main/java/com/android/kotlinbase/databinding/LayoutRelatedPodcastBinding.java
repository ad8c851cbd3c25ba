/*
 * Binds the related podcast layout, which holds one RecyclerView under a ConstraintLayout root.
 * inflate creates the tree and bind finds the list by id, throwing with the id's resource name
 * when it is missing. Callers set the list's adapter and layout manager through rvRelatedPodcast.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRelatedPodcastBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRelatedPodcast;

  private LayoutRelatedPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRelatedPodcast) {
    this.rootView = rootView;
    this.rvRelatedPodcast = rvRelatedPodcast;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so the returned view is the layout root. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_related_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedPodcastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup; its id is the only one the error below can report.
      id = R.id.rvRelatedPodcast;
      RecyclerView rvRelatedPodcast = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedPodcast == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LayoutRelatedPodcastBinding((ConstraintLayout) rootView, rvRelatedPodcast);
    }
    // Reached only through the break, when the list was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
