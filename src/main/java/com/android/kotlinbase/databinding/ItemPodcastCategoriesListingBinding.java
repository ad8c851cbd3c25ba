/*
 * Binds the item_podcast_categories_listing layout, which holds an ImageView and a TextView under
 * a ConstraintLayout root. inflate builds the view and hands it to bind, which looks up both
 * children by id, image first. If a child is absent, bind throws a NullPointerException naming the
 * first one missing; otherwise the private constructor stores both as final fields.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the constructor, after both lookups succeed, so neither public field is ever
 * null.
 */
public final class ItemPodcastCategoriesListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPodcastCategoriesCover;

  @NonNull
  public final TextView tvPodcastcategoryTitle;

  private ItemPodcastCategoriesListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPodcastCategoriesCover, @NonNull TextView tvPodcastcategoryTitle) {
    this.rootView = rootView;
    this.ivPodcastCategoriesCover = ivPodcastCategoriesCover;
    this.tvPodcastcategoryTitle = tvPodcastcategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastCategoriesListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastCategoriesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so the item root is returned, and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_podcast_categories_listing, parent, false);
    // Attaching here needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastCategoriesListingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPodcastCategoriesCover;
      ImageView ivPodcastCategoriesCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastCategoriesCover == null) {
        break missingId;
      }

      // Example: if both children are absent, the break above fires first and only the cover id is
      // reported; this check decides only when the cover was found.
      id = R.id.tvPodcastcategoryTitle;
      TextView tvPodcastcategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastcategoryTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes both lookups and then fails this cast with
      // ClassCastException.
      return new ItemPodcastCategoriesListingBinding((ConstraintLayout) rootView,
          ivPodcastCategoriesCover, tvPodcastcategoryTitle);
    }
    // The id from the failed step is turned into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
