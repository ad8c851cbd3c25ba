/*
 * Binds the reels item layout, a ConstraintLayout root holding an image, a title text and a video
 * icon. inflate builds the tree and passes its root to bind, which looks up the three children by
 * id in order and throws naming the first one missing.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.customize.CustomFontTextView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeReelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final ImageView videoIconNew;

  private ItemHomeReelsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull CustomFontTextView title, @NonNull ImageView videoIconNew) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
    this.videoIconNew = videoIconNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; parent must be non-null if
    // attachToParent is true, or the addView below throws.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_home_reels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeReelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The title id is read from a library's R class rather than the app's; the lookup finds the
      // view only if that constant equals the id in the layout.
      id = com.facebook.stetho.R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_icon_new;
      ImageView videoIconNew = ViewBindings.findChildViewById(rootView, id);
      if (videoIconNew == null) {
        break missingId;
      }

      // The root is cast only here, after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ItemHomeReelsBinding((ConstraintLayout) rootView, imageView, title, videoIconNew);
    }
    // For a failed title lookup, the message would read "Missing required view with ID: " followed
    // by that id's "package:id/title" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
