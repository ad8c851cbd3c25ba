/*
 * Binds the notification_default_viewholder layout, a ConstraintLayout with a title, an alert
 * text, a time text, a separator and an included time layout. bind finds the include under
 * notificationTime and hands it straight to LayoutNotificationHubTimeBinding.bind, so the nested
 * binding exists before the remaining children are checked. It returns only when all five children
 * resolve, and otherwise throws with the name of the first id that came back null.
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

public final class NotificationDefaultViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view included under notificationTime, giving typed access to that
   * subtree's own views.
   */
  @NonNull
  public final LayoutNotificationHubTimeBinding notificationTime;

  /**
   * Held as a plain View, so any view type under separator is accepted without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvNotificationAlert;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvTitle;

  private NotificationDefaultViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNotificationHubTimeBinding notificationTime, @NonNull View separator,
      @NonNull TextView tvNotificationAlert, @NonNull TextView tvNotificationTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.notificationTime = notificationTime;
    this.separator = separator;
    this.tvNotificationAlert = tvNotificationAlert;
    this.tvNotificationTime = tvNotificationTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDefaultViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDefaultViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is added to it after
    // inflating without attaching.
    View root = inflater.inflate(R.layout.notification_default_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDefaultViewholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.notificationTime;
      View notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }
      // Runs right after the include is found, so anything LayoutNotificationHubTimeBinding.bind
      // throws comes before the separator and text checks.
      LayoutNotificationHubTimeBinding binding_notificationTime = LayoutNotificationHubTimeBinding.bind(notificationTime);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Ids mix com.android.kotlinbase.R.ViewIds and in.MireVan.headlines.R.id. Only the lookup
      // order decides which missing id is reported.
      id = in.MireVan.headlines.R.id.tvNotificationAlert;
      // Example: with the include and separator present but tvNotificationAlert absent, this check
      // breaks with id set to tvNotificationAlert and the two later texts are never looked up.
      TextView tvNotificationAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationAlert == null) {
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

      // Reached only after all five lookups return a view; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new NotificationDefaultViewholderBinding((ConstraintLayout) rootView,
          binding_notificationTime, separator, tvNotificationAlert, tvNotificationTime, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
