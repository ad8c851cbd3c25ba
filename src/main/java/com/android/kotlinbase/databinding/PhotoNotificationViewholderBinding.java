/*
 * Holds typed references to the photo_notification_viewholder layout: two nested bindings for
 * included sub-layouts, a separator View and three TextViews. The inflate overloads inflate the
 * layout and call bind, which finds each child by id in a fixed order. For each included layout,
 * bind first finds the container view and then delegates to that layout's own bind. As a result, a
 * view missing inside an include fails in the nested bind with that bind's own message. A missing
 * top-level view stops the lookup and throws a NullPointerException that names it.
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

public final class PhotoNotificationViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding of an included layout rather than a plain view; the views inside the include are
   * reached through this object's fields.
   */
  @NonNull
  public final ImageviewCornerCurvedItemWithPhotoBinding ivNotificationImage;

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

  private PhotoNotificationViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageviewCornerCurvedItemWithPhotoBinding ivNotificationImage,
      @NonNull LayoutNotificationHubTimeBinding notificationTime, @NonNull View separator,
      @NonNull TextView tvNotificationAlert, @NonNull TextView tvNotificationTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNotificationImage = ivNotificationImage;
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
  public static PhotoNotificationViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoNotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is done by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.photo_notification_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoNotificationViewholderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivNotificationImage;
      // Found as a plain View, because only its id is needed here; the nested bind handles its
      // contents.
      View ivNotificationImage = ViewBindings.findChildViewById(rootView, R.id.ivNotificationImage);
      if (ivNotificationImage == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the included layout is thrown even
      // if later top-level views are also missing.
      ImageviewCornerCurvedItemWithPhotoBinding binding_ivNotificationImage = ImageviewCornerCurvedItemWithPhotoBinding.bind(ivNotificationImage);

      id = R.id.notificationTime;
      View notificationTime = ViewBindings.findChildViewById(rootView, R.id.notificationTime);
      if (notificationTime == null) {
        break missingId;
      }
      LayoutNotificationHubTimeBinding binding_notificationTime = LayoutNotificationHubTimeBinding.bind(notificationTime);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        break missingId;
      }

      // These three ids come from the other R class, referenced by its full name; id is still set
      // before each lookup so that a failure reports the right name.
      id = in.MireVan.headlines.R.id.tvNotificationAlert;
      TextView tvNotificationAlert = ViewBindings.findChildViewById(rootView, in.MireVan.headlines.R.id.tvNotificationAlert);
      if (tvNotificationAlert == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvNotificationTime;
      TextView tvNotificationTime = ViewBindings.findChildViewById(rootView, in.MireVan.headlines.R.id.tvNotificationTime);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, in.MireVan.headlines.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new PhotoNotificationViewholderBinding((ConstraintLayout) rootView,
          binding_ivNotificationImage, binding_notificationTime, separator, tvNotificationAlert,
          tvNotificationTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
