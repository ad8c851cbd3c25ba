/*
 * Binds item_visual_story: the ConstraintLayout root (exposed again as clVisualStoriesBase), an
 * image view and two text views. Both inflate overloads end in bind, which first aliases the root
 * and then resolves the image, the time-since text and the title in that order. The first view not
 * found stops the block. Its id, still held in id, is turned into a resource name for the
 * NullPointerException message.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ItemVisualStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; kept as a separate field with no lookup of its own.
   */
  @NonNull
  public final ConstraintLayout clVisualStoriesBase;

  @NonNull
  public final ImageView ivVisualstoryImage;

  @NonNull
  public final TextView tvVisualstoryTimesince;

  @NonNull
  public final TextView tvVisualstoryTitle;

  private ItemVisualStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVisualStoriesBase, @NonNull ImageView ivVisualstoryImage,
      @NonNull TextView tvVisualstoryTimesince, @NonNull TextView tvVisualstoryTitle) {
    this.rootView = rootView;
    this.clVisualStoriesBase = clVisualStoriesBase;
    this.ivVisualstoryImage = ivVisualstoryImage;
    this.tvVisualstoryTimesince = tvVisualstoryTimesince;
    this.tvVisualstoryTitle = tvVisualstoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params. Attachment follows through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_visual_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualStoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout clVisualStoriesBase = (ConstraintLayout) rootView;

      id = R.id.iv_visualstory_image;
      ImageView ivVisualstoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVisualstoryImage == null) {
        break missingId;
      }

      // Example: if the image is found but tv_visualstory_timesince is not, id holds that id when
      // the block breaks. The message names it, and the title is never checked.
      id = R.id.tv_visualstory_timesince;
      TextView tvVisualstoryTimesince = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualstoryTimesince == null) {
        break missingId;
      }

      id = R.id.tv_visualstory_title;
      TextView tvVisualstoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualstoryTitle == null) {
        break missingId;
      }

      return new ItemVisualStoryBinding((ConstraintLayout) rootView, clVisualStoriesBase,
          ivVisualstoryImage, tvVisualstoryTimesince, tvVisualstoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
