/*
 * Looks up the settings screen's views by id and holds them as typed, non-null fields: thirteen
 * SettingsItemComponent rows and one ToolbarItemComponent under a ConstraintLayout root. Callers
 * either inflate the fragment_settings layout through inflate, which then calls bind, or pass an
 * already inflated view straight to bind. bind resolves every view before constructing the holder,
 * so an instance exists only when all fourteen were found. Otherwise it throws, naming the first
 * absent id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.android.kotlinbase.uicomponents.SettingsItemComponent;
import com.android.kotlinbase.uicomponents.ToolbarItemComponent;

import in.MireVan.headlines.R;

public final class FragmentSettingsBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingsItemComponent appVersionComponent;

  @NonNull
  public final SettingsItemComponent clearMemoryComponent;

  @NonNull
  public final SettingsItemComponent feedbackComponent;

  @NonNull
  public final SettingsItemComponent imageDownloadComponent;

  @NonNull
  public final SettingsItemComponent liveTVAutoPlayComponent;

  @NonNull
  public final SettingsItemComponent notificationComponent;

  @NonNull
  public final SettingsItemComponent podcastAutoPlayComponent;

  @NonNull
  public final SettingsItemComponent privacyComponent;

  @NonNull
  public final SettingsItemComponent rateAppComponent;

  /**
   * Bound from the view whose id is refer_a_friend.
   */
  @NonNull
  public final SettingsItemComponent referAFriend;

  @NonNull
  public final SettingsItemComponent shareAppComponent;

  /**
   * The only toolbar in this binding; every other public field is a settings row.
   */
  @NonNull
  public final ToolbarItemComponent tbSettings;

  @NonNull
  public final SettingsItemComponent termsComponent;

  @NonNull
  public final SettingsItemComponent videoAutoPlayComponent;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsItemComponent appVersionComponent,
      @NonNull SettingsItemComponent clearMemoryComponent,
      @NonNull SettingsItemComponent feedbackComponent,
      @NonNull SettingsItemComponent imageDownloadComponent,
      @NonNull SettingsItemComponent liveTVAutoPlayComponent,
      @NonNull SettingsItemComponent notificationComponent,
      @NonNull SettingsItemComponent podcastAutoPlayComponent,
      @NonNull SettingsItemComponent privacyComponent,
      @NonNull SettingsItemComponent rateAppComponent,
      @NonNull SettingsItemComponent referAFriend,
      @NonNull SettingsItemComponent shareAppComponent,
      @NonNull ToolbarItemComponent tbSettings,
      @NonNull SettingsItemComponent termsComponent,
      @NonNull SettingsItemComponent videoAutoPlayComponent) {
    this.rootView = rootView;
    this.appVersionComponent = appVersionComponent;
    this.clearMemoryComponent = clearMemoryComponent;
    this.feedbackComponent = feedbackComponent;
    this.imageDownloadComponent = imageDownloadComponent;
    this.liveTVAutoPlayComponent = liveTVAutoPlayComponent;
    this.notificationComponent = notificationComponent;
    this.podcastAutoPlayComponent = podcastAutoPlayComponent;
    this.privacyComponent = privacyComponent;
    this.rateAppComponent = rateAppComponent;
    this.referAFriend = referAFriend;
    this.shareAppComponent = shareAppComponent;
    this.tbSettings = tbSettings;
    this.termsComponent = termsComponent;
    this.videoAutoPlayComponent = videoAutoPlayComponent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind, for the caller to place on screen.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the view is added by addView
    // below instead, which then requires parent to be non-null.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any expected id fails here with the exception from bind, after the view was
    // already added to parent if that was requested.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // break missingId skips the construction and lands on the error path, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.appVersionComponent;
      // findChildViewById returns null when no view below rootView carries the id, which is the
      // signal to break.
      SettingsItemComponent appVersionComponent = ViewBindings.findChildViewById(rootView, id);
      if (appVersionComponent == null) {
        break missingId;
      }

      id = R.id.clearMemoryComponent;
      SettingsItemComponent clearMemoryComponent = ViewBindings.findChildViewById(rootView, id);
      if (clearMemoryComponent == null) {
        break missingId;
      }

      id = R.id.feedbackComponent;
      SettingsItemComponent feedbackComponent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackComponent == null) {
        break missingId;
      }

      id = R.id.imageDownloadComponent;
      SettingsItemComponent imageDownloadComponent = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloadComponent == null) {
        break missingId;
      }

      id = R.id.liveTVAutoPlayComponent;
      SettingsItemComponent liveTVAutoPlayComponent = ViewBindings.findChildViewById(rootView, id);
      if (liveTVAutoPlayComponent == null) {
        break missingId;
      }

      id = R.id.notificationComponent;
      SettingsItemComponent notificationComponent = ViewBindings.findChildViewById(rootView, id);
      if (notificationComponent == null) {
        break missingId;
      }

      id = R.id.podcastAutoPlayComponent;
      SettingsItemComponent podcastAutoPlayComponent = ViewBindings.findChildViewById(rootView, id);
      if (podcastAutoPlayComponent == null) {
        break missingId;
      }

      id = R.id.privacyComponent;
      SettingsItemComponent privacyComponent = ViewBindings.findChildViewById(rootView, id);
      if (privacyComponent == null) {
        break missingId;
      }

      id = R.id.rateAppComponent;
      SettingsItemComponent rateAppComponent = ViewBindings.findChildViewById(rootView, id);
      if (rateAppComponent == null) {
        break missingId;
      }

      // Example: if only this view is absent, the nine earlier lookups succeed, id is left at
      // R.id.refer_a_friend, the four later lookups never run, and the message names that
      // resource.
      id = R.id.refer_a_friend;
      SettingsItemComponent referAFriend = ViewBindings.findChildViewById(rootView, id);
      if (referAFriend == null) {
        break missingId;
      }

      id = R.id.shareAppComponent;
      SettingsItemComponent shareAppComponent = ViewBindings.findChildViewById(rootView, id);
      if (shareAppComponent == null) {
        break missingId;
      }

      id = R.id.tbSettings;
      ToolbarItemComponent tbSettings = ViewBindings.findChildViewById(rootView, id);
      if (tbSettings == null) {
        break missingId;
      }

      id = R.id.termsComponent;
      SettingsItemComponent termsComponent = ViewBindings.findChildViewById(rootView, id);
      if (termsComponent == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.videoAutoPlayComponent;
      SettingsItemComponent videoAutoPlayComponent = ViewBindings.findChildViewById(rootView, id);
      if (videoAutoPlayComponent == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, even
      // when all children were found.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, appVersionComponent,
          clearMemoryComponent, feedbackComponent, imageDownloadComponent,
          liveTVAutoPlayComponent, notificationComponent, podcastAutoPlayComponent,
          privacyComponent, rateAppComponent, referAFriend, shareAppComponent, tbSettings,
          termsComponent, videoAutoPlayComponent);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so it is caught by handlers for that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
