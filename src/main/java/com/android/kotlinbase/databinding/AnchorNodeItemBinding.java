/*
 * Binds the anchor item layout, which has a circular profile image and two text views under a
 * ConstraintLayout root. inflate creates the root from the layout resource and passes it to bind.
 * bind looks up the three children in order and stops at the first one missing with an exception
 * naming its id. A returned object therefore has all three views set.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class AnchorNodeItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cvUserProfile;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvLastUpdate;

  /**
   * Reached only from bind, after all three lookups succeeded.
   */
  private AnchorNodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvUserProfile, @NonNull TextView tvAnchorName,
      @NonNull TextView tvLastUpdate) {
    this.rootView = rootView;
    this.cvUserProfile = cvUserProfile;
    this.tvAnchorName = tvAnchorName;
    this.tvLastUpdate = tvLastUpdate;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching, if requested, is done by addView
    // so that bind receives the item root rather than the parent.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.anchor_node_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorNodeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A successful pass returns inside the block. Falling out of it means id holds the first id
    // whose lookup returned null.
    missingId: {
      // Order matters only for reporting: with the profile image and a text view both absent, the
      // profile image's id is the one named.
      id = R.id.cvUserProfile;
      CircleImageView cvUserProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (cvUserProfile == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new AnchorNodeItemBinding((ConstraintLayout) rootView, cvUserProfile, tvAnchorName,
          tvLastUpdate);
    }
    // Runs only after a break. It converts the failing id into its resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
