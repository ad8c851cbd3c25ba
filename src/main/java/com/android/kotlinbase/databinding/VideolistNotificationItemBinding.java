/*
 * Binds the video list notification item layout: a ConstraintLayout root with two included
 * sub-layouts, a plain separator View and three TextViews. bind looks up the six views in a fixed
 * order. Each included view is wrapped in its own layout's binding through that class's bind
 * before the next lookup runs. If any lookup returns null, bind throws a NullPointerException
 * naming that id. inflate creates the tree and passes its root to bind.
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

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class VideolistNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included image sub-layout. Its children are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final ImageviewCornerCurvedItemWithDurationBinding ivFeaturedFirstVideoImage;

  /**
   * Binding of the included time sub-layout, built from the view found by the id notificationTime.
   */
  @NonNull
  public final LayoutNotificationHubTimeBinding notificationTime;

  /**
   * Typed only as View, because the code needs nothing beyond the base class from it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvNotificationAlert;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvVideoTitle;

  private VideolistNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageviewCornerCurvedItemWithDurationBinding ivFeaturedFirstVideoImage,
      @NonNull LayoutNotificationHubTimeBinding notificationTime, @NonNull View separator,
      @NonNull TextView tvNotificationAlert, @NonNull TextView tvNotificationTime,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivFeaturedFirstVideoImage = ivFeaturedFirstVideoImage;
    this.notificationTime = notificationTime;
    this.separator = separator;
    this.tvNotificationAlert = tvNotificationAlert;
    this.tvNotificationTime = tvNotificationTime;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideolistNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideolistNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind casts to ConstraintLayout. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.videolist_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideolistNotificationItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.ivFeaturedFirstVideoImage;
      // Lookup order decides which id the error names. If, say, separator and tvVideoTitle are
      // both absent, the message names separator, because it is checked third and tvVideoTitle
      // last.
      View ivFeaturedFirstVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturedFirstVideoImage == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so the included layout is resolved
      // before the later lookups.
      ImageviewCornerCurvedItemWithDurationBinding binding_ivFeaturedFirstVideoImage = ImageviewCornerCurvedItemWithDurationBinding.bind(ivFeaturedFirstVideoImage);

      // This id and the separator id are read from com.android.kotlinbase.R, while the rest come
      // from the imported R. Each lookup matches only if the layout uses the same id value.
      id = com.android.kotlinbase.R.id.notificationTime;
      View notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }
      // The second included layout is wrapped the same way, by its own binding's bind applied to
      // the found view.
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

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The constructor receives the two nested binding objects rather than their raw views. A
      // root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new VideolistNotificationItemBinding((ConstraintLayout) rootView,
          binding_ivFeaturedFirstVideoImage, binding_notificationTime, separator, tvNotificationAlert,
          tvNotificationTime, tvVideoTitle);
    }
    // Reached only through a break, when id still holds the first outer id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
