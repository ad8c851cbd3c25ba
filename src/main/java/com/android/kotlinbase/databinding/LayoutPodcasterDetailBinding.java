/*
 * Binds the podcaster detail layout: a circular image, an expandable description, and text views
 * for name, designation and email. inflate builds the tree and passes the root to bind. bind
 * fetches the five views in a fixed order and constructs the holder only if all exist; otherwise
 * it throws naming the first missing id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.customize.ExpandableTextViewExtended;

import de.hdodenhof.circleimageview.CircleImageView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPodcasterDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Circular image view from the circleimageview library, found by id under the root.
   */
  @NonNull
  public final CircleImageView cvPodcaterImage;

  /**
   * Project text view type that supports expanding, looked up like the plain text views.
   */
  @NonNull
  public final ExpandableTextViewExtended tvPodcastDesc;

  @NonNull
  public final TextView tvPodcasterDesignation;

  @NonNull
  public final TextView tvPodcasterEmail;

  @NonNull
  public final TextView tvPodcasterName;

  private LayoutPodcasterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvPodcaterImage,
      @NonNull ExpandableTextViewExtended tvPodcastDesc,
      @NonNull TextView tvPodcasterDesignation, @NonNull TextView tvPodcasterEmail,
      @NonNull TextView tvPodcasterName) {
    this.rootView = rootView;
    this.cvPodcaterImage = cvPodcaterImage;
    this.tvPodcastDesc = tvPodcastDesc;
    this.tvPodcasterDesignation = tvPodcasterDesignation;
    this.tvPodcasterEmail = tvPodcasterEmail;
    this.tvPodcasterName = tvPodcasterName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPodcasterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPodcasterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root instead of the parent. The parent only
    // supplies layout params.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_podcaster_detail, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPodcasterDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path reports the id that failed. For example, if the
    // image and description exist but the designation does not, the designation's id is reported.
    int id;
    missingId: {
      id = R.id.cvPodcaterImage;
      CircleImageView cvPodcaterImage = ViewBindings.findChildViewById(rootView, id);
      if (cvPodcaterImage == null) {
        break missingId;
      }

      id = R.id.tvPodcastDesc;
      ExpandableTextViewExtended tvPodcastDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastDesc == null) {
        break missingId;
      }

      id = R.id.tvPodcasterDesignation;
      TextView tvPodcasterDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcasterDesignation == null) {
        break missingId;
      }

      id = R.id.tvPodcasterEmail;
      TextView tvPodcasterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcasterEmail == null) {
        break missingId;
      }

      id = R.id.tvPodcasterName;
      TextView tvPodcasterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcasterName == null) {
        break missingId;
      }

      // All five lookups succeeded. The root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new LayoutPodcasterDetailBinding((ConstraintLayout) rootView, cvPodcaterImage,
          tvPodcastDesc, tvPodcasterDesignation, tvPodcasterEmail, tvPodcasterName);
    }
    // Builds the message from the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
