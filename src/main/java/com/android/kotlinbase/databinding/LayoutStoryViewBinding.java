/*
 * Gives typed references to the views of the layout_story_view layout: three image-and-label
 * pairs, a pause icon, a SurfaceView, a title and an inner ConstraintLayout. The inflate overloads
 * build the tree and hand its root to bind. bind looks up each required child in a fixed order and
 * either returns a complete instance or throws, naming the first missing id. The root is cast only
 * after every lookup succeeds, and it is stored both as rootView and as videoLayout, so getRoot
 * and videoLayout return the same object.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutStoryViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewMute;

  @NonNull
  public final AppCompatTextView imageViewMuteTitle;

  @NonNull
  public final AppCompatImageView imageViewOptionShare;

  @NonNull
  public final AppCompatTextView imageViewOptionShareTitle;

  @NonNull
  public final AppCompatImageView imageViewOptionWatsapp;

  @NonNull
  public final AppCompatTextView imageViewOptionWatsappTitle;

  @NonNull
  public final AppCompatImageView pauseIcon;

  /**
   * A plain SurfaceView. This class only exposes it and attaches nothing to its surface.
   */
  @NonNull
  public final SurfaceView playerViewStory;

  /**
   * Held and cast as a ConstraintLayout. The view with this id must be that class or a subclass,
   * or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout recyclerViewOptions;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * This is not looked up among the children: bind assigns the root itself here once all child
   * lookups have passed.
   */
  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Called only from bind, after every lookup has returned non-null, so each public field is set
   * once and is never null.
   */
  private LayoutStoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewMute, @NonNull AppCompatTextView imageViewMuteTitle,
      @NonNull AppCompatImageView imageViewOptionShare,
      @NonNull AppCompatTextView imageViewOptionShareTitle,
      @NonNull AppCompatImageView imageViewOptionWatsapp,
      @NonNull AppCompatTextView imageViewOptionWatsappTitle,
      @NonNull AppCompatImageView pauseIcon, @NonNull SurfaceView playerViewStory,
      @NonNull ConstraintLayout recyclerViewOptions, @NonNull AppCompatTextView textViewTitle,
      @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.imageViewMute = imageViewMute;
    this.imageViewMuteTitle = imageViewMuteTitle;
    this.imageViewOptionShare = imageViewOptionShare;
    this.imageViewOptionShareTitle = imageViewOptionShareTitle;
    this.imageViewOptionWatsapp = imageViewOptionWatsapp;
    this.imageViewOptionWatsappTitle = imageViewOptionWatsappTitle;
    this.pauseIcon = pauseIcon;
    this.playerViewStory = playerViewStory;
    this.recyclerViewOptions = recyclerViewOptions;
    this.textViewTitle = textViewTitle;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached and without parent-derived layout params.
   */
  @NonNull
  public static LayoutStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to derive layout params, with attaching turned off.
   * The root is then added by hand when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.layout_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryViewBinding bind(@NonNull View rootView) {
    // Ids come from two R classes, the imported one and com.android.kotlinbase.R, as written for
    // each lookup. Whichever class supplies it, the failing id is resolved through the root's
    // Resources for the message. The current id is saved before each lookup so the break leaves it
    // naming the view that failed.
    int id;
    missingId: {
      id = R.id.image_view_mute;
      AppCompatImageView imageViewMute = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMute == null) {
        break missingId;
      }

      // The generic lookup result is cast at this assignment, so a view of another class under
      // this id throws ClassCastException rather than reaching the missing-id path.
      id = com.android.kotlinbase.R.id.image_view_mute_title;
      AppCompatTextView imageViewMuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMuteTitle == null) {
        break missingId;
      }

      id = R.id.image_view_option_share;
      AppCompatImageView imageViewOptionShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptionShare == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.image_view_option_share_title;
      AppCompatTextView imageViewOptionShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptionShareTitle == null) {
        break missingId;
      }

      id = R.id.image_view_option_watsapp;
      AppCompatImageView imageViewOptionWatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptionWatsapp == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.image_view_option_watsapp_title;
      AppCompatTextView imageViewOptionWatsappTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptionWatsappTitle == null) {
        break missingId;
      }

      id = R.id.pause_icon;
      AppCompatImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.player_view_story;
      SurfaceView playerViewStory = ViewBindings.findChildViewById(rootView, id);
      if (playerViewStory == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.recycler_view_options;
      ConstraintLayout recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten child lookups succeed. A non-ConstraintLayout root
      // with a missing child therefore reports the missing id first. With every child present, the
      // ClassCastException surfaces here.
      ConstraintLayout videoLayout = (ConstraintLayout) rootView;

      return new LayoutStoryViewBinding((ConstraintLayout) rootView, imageViewMute,
          imageViewMuteTitle, imageViewOptionShare, imageViewOptionShareTitle, imageViewOptionWatsapp,
          imageViewOptionWatsappTitle, pauseIcon, playerViewStory, recyclerViewOptions, textViewTitle,
          videoLayout);
    }
    // Worked case: if pause_icon is absent, the six lookups before it pass, id holds
    // R.id.pause_icon at the break, and the NullPointerException message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
