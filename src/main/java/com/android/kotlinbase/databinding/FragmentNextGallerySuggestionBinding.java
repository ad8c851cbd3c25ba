/*
 * Binds the next-gallery suggestion screen, whose root is a CoordinatorLayout: inflate builds
 * fragment_next_gallery_suggestion and hands the root to bind. bind looks up six required children
 * and stores them in final fields: three ImageViews, a button, a ProgressBar and a text view.
 * Instances come only from bind, so either every field is set or binding fails with a
 * NullPointerException naming the first missing id.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontButton;
import com.android.kotlinbase.customize.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentNextGallerySuggestionBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of the other screens here, so
   * getRoot returns that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView backgroundBlur;

  @NonNull
  public final CustomFontButton btnNextGallery;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final ImageView imgAutoPlay;

  @NonNull
  public final CustomFontTextView photoListTitle;

  private FragmentNextGallerySuggestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView background, @NonNull ImageView backgroundBlur,
      @NonNull CustomFontButton btnNextGallery, @NonNull ProgressBar circularProgressBar,
      @NonNull ImageView imgAutoPlay, @NonNull CustomFontTextView photoListTitle) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundBlur = backgroundBlur;
    this.btnNextGallery = btnNextGallery;
    this.circularProgressBar = circularProgressBar;
    this.imgAutoPlay = imgAutoPlay;
    this.photoListTitle = photoListTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextGallerySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextGallerySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params; attaching is done separately
    // below, so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_next_gallery_suggestion, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextGallerySuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id still set to the failed lookup; e.g. a layout without
    // img_auto_play passes the first four lookups, leaves id at R.id.img_auto_play and never
    // searches for photo_list_title.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_blur;
      ImageView backgroundBlur = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlur == null) {
        break missingId;
      }

      id = R.id.btn_next_gallery;
      CustomFontButton btnNextGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnNextGallery == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.img_auto_play;
      ImageView imgAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoPlay == null) {
        break missingId;
      }

      id = R.id.photo_list_title;
      CustomFontTextView photoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoListTitle == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException, even when
      // all six children were found.
      return new FragmentNextGallerySuggestionBinding((CoordinatorLayout) rootView, background,
          backgroundBlur, btnNextGallery, circularProgressBar, imgAutoPlay, photoListTitle);
    }
    // In the img_auto_play case the message ends in the resource name id/img_auto_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
