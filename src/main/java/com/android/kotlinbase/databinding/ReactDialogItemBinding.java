/*
 * Binds one item of the reaction dialog: a count label and a reaction image under a RelativeLayout
 * root. bind looks up count first and then reaction_image, storing each id before its lookup so
 * the exception names the first view that is absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ReactDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final ImageView reactionImage;

  private ReactDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull RelativeLayout layout1, @NonNull ImageView reactionImage) {
    this.rootView = rootView;
    this.count = count;
    this.layout1 = layout1;
    this.reactionImage = reactionImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.react_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, R.id.count);
      if (count != null) {
        // layout1 is the root itself, not a looked-up child, so it is the same RelativeLayout that
        // getRoot returns.
        RelativeLayout layout1 = (RelativeLayout) rootView;
        // The image id comes from com.android.kotlinbase.R, while count uses the imported R class.
        // Both must resolve within this inflated tree.
        id = com.android.kotlinbase.R.id.reaction_image;
        ImageView reactionImage = (ImageView) ViewBindings.findChildViewById(rootView, com.android.kotlinbase.R.id.reaction_image);
        if (reactionImage != null) {
          return new ReactDialogItemBinding((RelativeLayout) rootView, count, layout1, reactionImage);
        }
      }
    }
    // Reached when either lookup returns null. For example, if count is found but the image is
    // not, id holds the reaction_image id and the message ends with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
