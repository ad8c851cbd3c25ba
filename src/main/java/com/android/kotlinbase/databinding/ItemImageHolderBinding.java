/*
 * Binds the item_image_holder layout, whose ConstraintLayout root holds a caption TextView, an
 * ImageView, a ShimmerFrameLayout and an AppCompatImageButton. Both inflate overloads build the
 * tree and delegate to bind. bind resolves the four children in order and returns a holder whose
 * fields are all non-null, or it throws naming the first id that is absent.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ItemImageHolderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imgCaption;

  @NonNull
  public final ImageView imgView;

  /**
   * This is the shimmer library's container. bind only locates it, and nothing in this class
   * starts or stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerImage;

  @NonNull
  public final AppCompatImageButton zoomIcon;

  private ItemImageHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imgCaption, @NonNull ImageView imgView,
      @NonNull ShimmerFrameLayout shimmerImage, @NonNull AppCompatImageButton zoomIcon) {
    this.rootView = rootView;
    this.imgCaption = imgCaption;
    this.imgView = imgView;
    this.shimmerImage = shimmerImage;
    this.zoomIcon = zoomIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.item_image_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in order: img_caption, imgView, shimmer_image, then zoom_icon. When several
    // are missing, only the earliest is reported.
    missingId: {
      id = R.id.img_caption;
      TextView imgCaption = ViewBindings.findChildViewById(rootView, id);
      if (imgCaption == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.shimmer_image;
      ShimmerFrameLayout shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      id = R.id.zoom_icon;
      AppCompatImageButton zoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomIcon == null) {
        break missingId;
      }

      return new ItemImageHolderBinding((ConstraintLayout) rootView, imgCaption, imgView,
          shimmerImage, zoomIcon);
    }
    // The resource name has the form package:type/entry. A layout missing zoom_icon therefore
    // yields a message ending in id/zoom_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
