/*
 * Binds a navigation-drawer header layout made of several rows, icons and buttons, plus three
 * toggle rows. bind looks the children up one by one in a fixed order and stops at the first
 * missing one. It finds the three toggles as plain views and wraps each in its own binding class,
 * so callers reach the views inside them through nested holders. inflate takes the layout from
 * com.android.kotlinbase.R, while bind mixes IDs from that class and from in.MireVan.headlines.R.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.customize.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class HamburgerMenuHeaderBinding {
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat bookmarkLayout;

  public final LinearLayoutCompat container;

  public final LinearLayoutCompat downloadLayout;

  public final ImageView ivBookmark;

  public final ImageView ivDownloaded;

  public final ImageView ivNavClose;

  public final ImageView ivNotificationHub;

  public final CircleImageView ivUserProfilePicture;

  public final LinearLayoutCompat notificationLayout;

  /**
   * Holds a nested binding, not the raw view. The toggle row's inner views are reached through
   * this object.
   */
  public final ChildItemVideoLiveTvAutoplayBinding toggleAutoPlay;

  public final ChildItemsDarkModeEntryNavDrawerBinding toggleDarkmode;

  public final ChildItemsPipAutoplayBinding togglePIP;

  public final CustomFontTextView tvBookmark;

  public final CustomFontTextView tvDownload;

  public final AppCompatButton tvMyProfile;

  public final CustomFontTextView tvNotification;

  public final AppCompatButton tvSignInOut;

  public final CustomFontTextView tvUserName;

  /**
   * Typed only as View, so callers need a cast to use any subtype-specific methods.
   */
  public final View viewTopBackground;

  private HamburgerMenuHeaderBinding(ConstraintLayout rootView,
      LinearLayoutCompat bookmarkLayout, LinearLayoutCompat container,
      LinearLayoutCompat downloadLayout, ImageView ivBookmark, ImageView ivDownloaded,
      ImageView ivNavClose, ImageView ivNotificationHub,
      CircleImageView ivUserProfilePicture, LinearLayoutCompat notificationLayout,
      ChildItemVideoLiveTvAutoplayBinding toggleAutoPlay,
      ChildItemsDarkModeEntryNavDrawerBinding toggleDarkmode, ChildItemsPipAutoplayBinding togglePIP,
      CustomFontTextView tvBookmark, CustomFontTextView tvDownload, AppCompatButton tvMyProfile,
      CustomFontTextView tvNotification, AppCompatButton tvSignInOut, CustomFontTextView tvUserName,
      View viewTopBackground) {
    this.rootView = rootView;
    this.bookmarkLayout = bookmarkLayout;
    this.container = container;
    this.downloadLayout = downloadLayout;
    this.ivBookmark = ivBookmark;
    this.ivDownloaded = ivDownloaded;
    this.ivNavClose = ivNavClose;
    this.ivNotificationHub = ivNotificationHub;
    this.ivUserProfilePicture = ivUserProfilePicture;
    this.notificationLayout = notificationLayout;
    this.toggleAutoPlay = toggleAutoPlay;
    this.toggleDarkmode = toggleDarkmode;
    this.togglePIP = togglePIP;
    this.tvBookmark = tvBookmark;
    this.tvDownload = tvDownload;
    this.tvMyProfile = tvMyProfile;
    this.tvNotification = tvNotification;
    this.tvSignInOut = tvSignInOut;
    this.tvUserName = tvUserName;
    this.viewTopBackground = viewTopBackground;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HamburgerMenuHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HamburgerMenuHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The IDs that bind checks must exist in the tree this layout produces, whichever R class they
    // are read from. Otherwise the matching lookup returns null and bind throws.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.hamburger_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HamburgerMenuHeaderBinding bind(View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      // Lookups run in field declaration order. When several views are missing, the error names
      // the earliest one in this sequence, starting with bookmark_layout.
      id = R.id.bookmark_layout;
      LinearLayoutCompat bookmarkLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLayout == null) {
        break missingId;
      }

      // From here the lookups switch between two R classes. Each constant must equal the ID set in
      // the inflated layout for its lookup to succeed.
      id = com.android.kotlinbase.R.id.container;
      LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.download_layout;
      LinearLayoutCompat downloadLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ivBookmark;
      ImageView ivBookmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.ivDownloaded;
      ImageView ivDownloaded = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownloaded == null) {
        break missingId;
      }

      id = R.id.ivNavClose;
      ImageView ivNavClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavClose == null) {
        break missingId;
      }

      id = R.id.ivNotificationHub;
      ImageView ivNotificationHub = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationHub == null) {
        break missingId;
      }

      id = R.id.ivUserProfilePicture;
      CircleImageView ivUserProfilePicture = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfilePicture == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      LinearLayoutCompat notificationLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.toggleAutoPlay;
      // The toggle is found without a cast because it is only a container passed to the nested
      // binding below. A null result still takes the missing-view path with this toggle's ID.
      View toggleAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (toggleAutoPlay == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null. Its
      // result, not the raw view, becomes the toggleAutoPlay field.
      ChildItemVideoLiveTvAutoplayBinding binding_toggleAutoPlay = ChildItemVideoLiveTvAutoplayBinding.bind(toggleAutoPlay);

      id = com.android.kotlinbase.R.id.toggleDarkmode;
      View toggleDarkmode = ViewBindings.findChildViewById(rootView, id);
      if (toggleDarkmode == null) {
        break missingId;
      }
      ChildItemsDarkModeEntryNavDrawerBinding binding_toggleDarkmode = ChildItemsDarkModeEntryNavDrawerBinding.bind(toggleDarkmode);

      id = com.android.kotlinbase.R.id.togglePIP;
      View togglePIP = ViewBindings.findChildViewById(rootView, id);
      if (togglePIP == null) {
        break missingId;
      }
      // Any exception thrown inside these nested bind calls propagates out of this method
      // unchanged and skips the missing-view message below.
      ChildItemsPipAutoplayBinding binding_togglePIP = ChildItemsPipAutoplayBinding.bind(togglePIP);

      id = com.android.kotlinbase.R.id.tv_bookmark;
      CustomFontTextView tvBookmark = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_download;
      CustomFontTextView tvDownload = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvMyProfile;
      // The view with this ID must be an AppCompatButton or a subclass. Otherwise
      // ClassCastException is thrown instead of the missing-view error.
      AppCompatButton tvMyProfile = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.tv_notification;
      CustomFontTextView tvNotification = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvSignInOut;
      AppCompatButton tvSignInOut = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (tvSignInOut == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomFontTextView tvUserName = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.view_top_background;
      // There is no cast, so any view type carrying this ID is accepted.
      View viewTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBackground == null) {
        break missingId;
      }

      // Twenty arguments, the root plus nineteen children and nested bindings, are passed by
      // position. Their order must match the constructor's parameters, and same-typed views such
      // as the ImageViews would still compile if swapped.
      return new HamburgerMenuHeaderBinding((ConstraintLayout) rootView, bookmarkLayout, container,
          downloadLayout, ivBookmark, ivDownloaded, ivNavClose, ivNotificationHub,
          ivUserProfilePicture, notificationLayout, binding_toggleAutoPlay,
          binding_toggleDarkmode, binding_togglePIP, tvBookmark, tvDownload, tvMyProfile,
          tvNotification, tvSignInOut, tvUserName, viewTopBackground);
    }
    // id still holds the last constant assigned before the break, which may come from either R
    // class. getResourceName resolves it through the root's Resources and throws
    // Resources.NotFoundException if the ID is unknown there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
