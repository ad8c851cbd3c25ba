/*
 * Binds the story_notification_viewholder layout: a ConstraintLayout root with an image, three
 * text views, a separator, and an included sub-layout. The sub-layout is exposed through its own
 * LayoutNotificationHubTimeBinding instead of as a raw view. bind looks the children up in a fixed
 * order, and when it reaches the included view it passes that view to the nested class's bind and
 * keeps the result. A missing id ends the lookups with a NullPointerException naming it, so a
 * returned binding has every field set.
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

public final class StoryNotificationViewholderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView notificationImage;

  /**
   * Nested binding built from the view whose id is notificationTime, so its children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutNotificationHubTimeBinding notificationTime;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvNotificationAlert;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvTitle;

  private StoryNotificationViewholderBinding(@NonNull ConstraintLayout rootView,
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
  public static StoryNotificationViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryNotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the result is the layout root that bind expects; parent, if given,
    // only lends layout params.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.story_notification_viewholder, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryNotificationViewholderBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: notificationImage, notificationTime, separator, tvNotificationAlert,
    // tvNotificationTime, tvTitle; the first one absent is the one reported.
    missingId: {
      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.notificationTime;
      // Looked up as a plain View because it is only handed on to the nested bind.
      View notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }
      // Runs before separator and the text views are checked, so if the nested bind throws, that
      // exception propagates even when a later id is also missing.
      LayoutNotificationHubTimeBinding binding_notificationTime = LayoutNotificationHubTimeBinding.bind(notificationTime);

      id = com.android.kotlinbase.R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvNotificationAlert;
      TextView tvNotificationAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationAlert == null) {
        break missingId;
      }

      id = R.id.tvNotificationTime;
      TextView tvNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StoryNotificationViewholderBinding((ConstraintLayout) rootView, notificationImage,
          binding_notificationTime, separator, tvNotificationAlert, tvNotificationTime, tvTitle);
    }
    // id is the last value assigned before the break. For example, it is tvNotificationTime if
    // that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
