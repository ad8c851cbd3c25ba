/*
 * Binds the in-app notification bottom sheet under a FrameLayout root: a close button, an icon,
 * title and description text views, and an action button. inflate creates the view tree
 * unattached, optionally adds it to the given parent, then calls bind. bind resolves the five
 * children by id in a fixed order. The first lookup that returns null stops the search and becomes
 * an exception naming that resource, so a returned binding always has every field set.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentInAppBottomSheetBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CustomFontTextView descriptionNotification;

  @NonNull
  public final Button newsRedBtn;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final CustomFontTextView titleNotification;

  private FragmentInAppBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeBtn, @NonNull CustomFontTextView descriptionNotification,
      @NonNull Button newsRedBtn, @NonNull ImageView notificationIcon,
      @NonNull CustomFontTextView titleNotification) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.descriptionNotification = descriptionNotification;
    this.newsRedBtn = newsRedBtn;
    this.notificationIcon = notificationIcon;
    this.titleNotification = titleNotification;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_in_app_bottom_sheet, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id holding that id and jumps past the return to the exception code
    // below.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description_notification;
      // Cast to the custom text view class, so the layout must declare this element with that type
      // or the cast throws.
      CustomFontTextView descriptionNotification = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionNotification == null) {
        break missingId;
      }

      id = R.id.news_red_btn;
      Button newsRedBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (newsRedBtn == null) {
        break missingId;
      }

      // Resolved from a different resource class than the other ids in this method.
      id = com.android.kotlinbase.R.id.notification_icon;
      ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.title_notification;
      CustomFontTextView titleNotification = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNotification == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one.
      return new FragmentInAppBottomSheetBinding((FrameLayout) rootView, closeBtn,
          descriptionNotification, newsRedBtn, notificationIcon, titleNotification);
    }
    // Example: if news_red_btn is missing, the block exits with id set to it, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
