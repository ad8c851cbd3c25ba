/*
 * Binds a layout whose ConstraintLayout root holds a required ImageView and a required TextView.
 * inflate creates the tree, optionally adds it to the parent by hand, and passes the root to bind.
 * bind looks the two views up by id in order, and throws a NullPointerException naming the first
 * id that is not found.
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

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class VideoUnderTopnewsLivetvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSmallImg;

  @NonNull
  public final TextView title;

  private VideoUnderTopnewsLivetvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSmallImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivSmallImg = ivSmallImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoUnderTopnewsLivetvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoUnderTopnewsLivetvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.video_under_topnews_livetv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoUnderTopnewsLivetvBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_small_img;
      ImageView ivSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallImg == null) {
        break missingId;
      }

      // This id comes from a library's R class rather than the imported app R. The TextView is
      // found only if the layout gives it this same id value.
      id = com.facebook.stetho.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new VideoUnderTopnewsLivetvBinding((ConstraintLayout) rootView, ivSmallImg, title);
    }
    // id holds whichever of the two ids failed first. If both are missing, that is iv_small_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
