/*
 * Binds a podcast notification row made of an image, a time area, a separator and three text
 * views. The time area is held as a nested binding over an included layout. Inflation passes the
 * root to bind, which finds each child in order. It either throws, naming the first absent id, or
 * returns an instance with every field set.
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

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class PodcastNotificationViewholderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView notificationImage;

  /**
   * A nested binding whose root is the view that the notificationTime lookup returns.
   */
  @NonNull
  public final LayoutNotificationHubTimeBinding notificationTime;

  /**
   * Kept as a plain View, because bind does no cast for it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvNotificationAlert;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every field is guaranteed non-null by the checks in bind.
   */
  private PodcastNotificationViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notificationImage,
      @NonNull LayoutNotificationHubTimeBinding notificationTime, @NonNull View separator,
      @NonNull TextView tvNotificationAlert, @NonNull TextView tvNotificationTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.notificationImage = notificationImage;
    this.notificationTime = notificationTime;
    this.separator = separator;
    this.tvNotificationAlert = tvNotificationAlert;
    this.tvNotificationTime = tvNotificationTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastNotificationViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastNotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the kotlinbase R class, while most view ids come from the other
    // imported R class.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.podcast_notification_viewholder, parent, false);
    // parent must be non-null here, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastNotificationViewholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so its absence is reported ahead of any later missing view.
      id = R.id.notificationImage;
      ImageView notificationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.notificationTime;
      View notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, this call throws and the later lookups
      // here never run.
      LayoutNotificationHubTimeBinding binding_notificationTime = LayoutNotificationHubTimeBinding.bind(notificationTime);

      id = com.android.kotlinbase.R.id.separator;
      // Without a cast, any view type carrying this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvNotificationAlert;
      TextView tvNotificationAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationAlert == null) {
        break missingId;
      }

      // A separate text view from the notificationTime include, and both must exist.
      id = R.id.tvNotificationTime;
      TextView tvNotificationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast unchecked; a non-ConstraintLayout root throws ClassCastException.
      return new PodcastNotificationViewholderBinding((ConstraintLayout) rootView, notificationImage,
          binding_notificationTime, separator, tvNotificationAlert, tvNotificationTime, tvTitle);
    }
    // id holds the value assigned just before the break, and getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
