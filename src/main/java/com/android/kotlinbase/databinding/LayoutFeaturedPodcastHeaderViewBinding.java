/*
 * Binds the featured podcast header layout, a ConstraintLayout root with two TextViews and an
 * underline View, to typed fields. inflate builds the tree and hands it to bind. bind resolves the
 * three children by id in order and throws, naming the first one it cannot find.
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

public final class LayoutFeaturedPodcastHeaderViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTitleFixedTxt;

  @NonNull
  public final TextView mainTitleTxt;

  @NonNull
  public final View viewUnderline;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private LayoutFeaturedPodcastHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainTitleFixedTxt, @NonNull TextView mainTitleTxt,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.mainTitleFixedTxt = mainTitleFixedTxt;
    this.mainTitleTxt = mainTitleTxt;
    this.viewUnderline = viewUnderline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedPodcastHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes do not become layout params until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedPodcastHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.android.kotlinbase.R, while the ids below come from
    // in.MireVan.headlines.R, and they must match the views in this layout. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_featured_podcast_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedPodcastHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // Both titles are cast to TextView, so a view of another type under either id throws
      // ClassCastException rather than reaching the missing-view path.
      id = R.id.mainTitleFixedTxt;
      TextView mainTitleFixedTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitleFixedTxt == null) {
        break missingId;
      }

      id = R.id.mainTitleTxt;
      TextView mainTitleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTxt == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      // Kept as a plain View, so only its presence matters.
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view of the layout is not a
      // ConstraintLayout.
      return new LayoutFeaturedPodcastHeaderViewBinding((ConstraintLayout) rootView,
          mainTitleFixedTxt, mainTitleTxt, viewUnderline);
    }
    // Reached only via a break, with id set to the failed lookup's id, such as mainTitleTxt's id
    // when only that title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
