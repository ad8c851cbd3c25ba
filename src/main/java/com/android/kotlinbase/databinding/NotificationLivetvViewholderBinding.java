/*
 * Binds the notification_livetv_viewholder layout, a ConstraintLayout with a title, a time text, a
 * text under tvLiveTVRed, a separator and an included time layout. bind resolves the include first
 * and wraps it in a LayoutNotificationHubTimeBinding, then checks the other children in order. It
 * returns a binding only when all of them are found, and otherwise throws naming the first missing
 * id.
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

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class NotificationLivetvViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view found under notificationTime, built by
   * LayoutNotificationHubTimeBinding.bind.
   */
  @NonNull
  public final LayoutNotificationHubTimeBinding notificationTime;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvLiveTVRed;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvTitle;

  private NotificationLivetvViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNotificationHubTimeBinding notificationTime, @NonNull View separator,
      @NonNull TextView tvLiveTVRed, @NonNull TextView tvNotificationTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.notificationTime = notificationTime;
    this.separator = separator;
    this.tvLiveTVRed = tvLiveTVRed;
    this.tvNotificationTime = tvNotificationTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLivetvViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLivetvViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it
    // explicitly after inflating.
    View root = inflater.inflate(R.layout.notification_livetv_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLivetvViewholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.notificationTime;
      View notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }
      // The included subtree is bound before separator and the texts are checked, so any exception
      // from the nested bind comes ahead of those checks.
      LayoutNotificationHubTimeBinding binding_notificationTime = LayoutNotificationHubTimeBinding.bind(notificationTime);

      id = R.id.separator;
      // No cast, so the separator may be any View type.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Example: if the include and separator are present but tvLiveTVRed is absent, the break
      // leaves id at tvLiveTVRed and the message names it, leaving tvNotificationTime and tvTitle
      // unchecked.
      id = R.id.tvLiveTVRed;
      TextView tvLiveTVRed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTVRed == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvNotificationTime;
      TextView tvNotificationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five children resolved; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new NotificationLivetvViewholderBinding((ConstraintLayout) rootView,
          binding_notificationTime, separator, tvLiveTVRed, tvNotificationTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
