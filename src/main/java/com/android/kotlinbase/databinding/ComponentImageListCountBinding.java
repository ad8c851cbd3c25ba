/*
 * Holds typed references to the component_image_list_count layout's root ConstraintLayout, three
 * ImageViews and a TextView. The inflate overloads create that tree and defer to bind, which
 * resolves the four children by id and returns a holder only when all of them are present.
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

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentImageListCountBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookmarkDetail;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvImageCount;

  private ComponentImageListCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBookmarkDetail, @NonNull ImageView ivDownload,
      @NonNull ImageView ivShare, @NonNull TextView tvImageCount) {
    this.rootView = rootView;
    this.ivBookmarkDetail = ivBookmarkDetail;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.tvImageCount = tvImageCount;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form equal to inflate(inflater, null, false), so the root is left unattached.
   */
  @NonNull
  public static ComponentImageListCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentImageListCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.android.kotlinbase.R.layout.component_image_list_count, parent, false);
    // Attaching is done here, after inflating with attachToRoot false, so inflate returns the
    // layout's own root rather than the parent, and bind receives that root. A null parent with
    // attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentImageListCountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The checks run in a fixed order and stop at the first null, so later children are never
    // searched. With ivDownload and ivShare both absent, only ivDownload is named.
    missingId: {
      id = R.id.ivBookmarkDetail;
      ImageView ivBookmarkDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookmarkDetail == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      return new ComponentImageListCountBinding((ConstraintLayout) rootView, ivBookmarkDetail,
          ivDownload, ivShare, tvImageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
