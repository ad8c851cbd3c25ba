/*
 * Binds an item layout under a ConstraintLayout root that holds a heading container, an icon, an
 * image and a title text. The inflate overloads create the tree and call bind. bind finds the four
 * children in order (heading, icon, image, title) and throws a NullPointerException naming the
 * first id it cannot find, or else returns the holder with all views set.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ItemExplainedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivExplainedImage;

  @NonNull
  public final TextView title;

  private ItemExplainedBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout heading,
      @NonNull ImageView icon, @NonNull ImageView ivExplainedImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.heading = heading;
    this.icon = icon;
    this.ivExplainedImage = ivExplainedImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root is returned, and the parent only
    // contributes layout params. A later addView attaches the root when asked, so the parent must
    // not be null then.
    View root = inflater.inflate(R.layout.item_explained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplainedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the error path with id set to that view's id. For example, if the
    // image is missing, the title is never looked up and the image's name appears in the message.
    missingId: {
      id = R.id.heading;
      LinearLayout heading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_explained_image;
      ImageView ivExplainedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExplainedImage == null) {
        break missingId;
      }

      // The lookup succeeds only if a TextView with this id exists inside this layout.
      id = com.facebook.stetho.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point. The root cast expects a ConstraintLayout.
      return new ItemExplainedBinding((ConstraintLayout) rootView, heading, icon, ivExplainedImage,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
