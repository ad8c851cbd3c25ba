/*
 * Holds typed references to the component_phot_list_detail layout's root ConstraintLayout, a
 * PhotoCountCommentShareComponent, an ImageView and a TextView. Both inflate overloads produce the
 * tree and call bind, which finds the three children by id and throws if any of them is absent.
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

import com.android.kotlinbase.uicomponents.PhotoCountCommentShareComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentPhotListDetailBinding {
  /**
   * Reachable only through getRoot; it holds the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoCountCommentShareComponent cmpCountShare;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvPhotoDescription;

  /**
   * Private; bind calls it only after all three lookups returned non-null, so the fields are never
   * null.
   */
  private ComponentPhotListDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoCountCommentShareComponent cmpCountShare, @NonNull ImageView ivPhoto,
      @NonNull TextView tvPhotoDescription) {
    this.rootView = rootView;
    this.cmpCountShare = cmpCountShare;
    this.ivPhoto = ivPhoto;
    this.tvPhotoDescription = tvPhotoDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards with a null parent and no attaching, so the caller must add the returned root itself.
   */
  @NonNull
  public static ComponentPhotListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPhotListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R in this file is in.MireVan.headlines.R, so the layout is referenced through the full
    // com.android.kotlinbase.R path.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.component_phot_list_detail, parent, false);
    // The view is added here because it was inflated with attachToRoot false, which makes inflate
    // return the layout root rather than parent. A null parent at this point throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPhotListDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The lookups run cmpCountShare, ivPhoto, tvPhotoDescription, and the first null leaves the
    // block. With ivPhoto missing, tvPhotoDescription is never searched and ivPhoto is the id
    // reported.
    missingId: {
      id = R.id.cmpCountShare;
      PhotoCountCommentShareComponent cmpCountShare =
          (PhotoCountCommentShareComponent) ViewBindings.findChildViewById(rootView, id);
      if (cmpCountShare == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvPhotoDescription;
      TextView tvPhotoDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoDescription == null) {
        break missingId;
      }

      return new ComponentPhotListDetailBinding((ConstraintLayout) rootView, cmpCountShare, ivPhoto,
          tvPhotoDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
