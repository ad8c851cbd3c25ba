/*
 * Binds a podcast section layout: a title container, a title text and a list, all found under a
 * ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind resolves
 * the three ids in order and returns a new binding holding them. If any id is missing, bind throws
 * a NullPointerException naming that id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutHomePodcastBinding {
  /**
   * Returned by getRoot. It is the exact view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final TextView mainTitleTxt;

  @NonNull
  public final RecyclerView rvPodcast;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private LayoutHomePodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleView, @NonNull TextView mainTitleTxt,
      @NonNull RecyclerView rvPodcast) {
    this.rootView = rootView;
    this.clTitleView = clTitleView;
    this.mainTitleTxt = mainTitleTxt;
    this.rvPodcast = rvPodcast;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so this call returns its own root. The
    // parent, when present, only provides layout params here.
    View root = inflater.inflate(R.layout.layout_home_podcast, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePodcastBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the view that was not found.
    missingId: {
      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      // The ids come from two different R classes. Whichever one is used, its value is what
      // getResourceName reports on failure.
      id = in.MireVan.headlines.R.id.mainTitleTxt;
      TextView mainTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTxt == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.rv_podcast;
      RecyclerView rvPodcast = ViewBindings.findChildViewById(rootView, id);
      if (rvPodcast == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded.
      return new LayoutHomePodcastBinding((ConstraintLayout) rootView, clTitleView, mainTitleTxt,
          rvPodcast);
    }
    // getResourceName converts the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
