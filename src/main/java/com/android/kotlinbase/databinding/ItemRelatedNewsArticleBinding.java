/*
 * Binds a related-article row layout whose ConstraintLayout root also serves as the clBase field,
 * with two ImageViews, a RelativeLayout and a TextView below it. inflate builds the tree and calls
 * bind, which resolves the four children in order and throws on the first one missing. Callers can
 * reach the root either through getRoot or through clBase; both refer to the same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.kotlinbase.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRelatedNewsArticleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvTitle;

  private ItemRelatedNewsArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBase, @NonNull ImageView ivImage, @NonNull ImageView ivVideoIcon,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBase = clBase;
    this.ivImage = ivImage;
    this.ivVideoIcon = ivVideoIcon;
    this.rlImage = rlImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedNewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not applied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the root returned is always the layout's own
    // ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.item_related_news_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedNewsArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clBase is not looked up: it is the root view itself cast, so it can never be missing. A
      // root of any other type throws ClassCastException here, before any child lookup.
      ConstraintLayout clBase = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      // Like the other lookups, this assigns id first so a failed lookup reports this view's
      // resource name.
      id = in.MireVan.headlines.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and clBase are passed as the same object, so changes made through one are visible
      // through the other.
      return new ItemRelatedNewsArticleBinding((ConstraintLayout) rootView, clBase, ivImage,
          ivVideoIcon, rlImage, tvTitle);
    }
    // Reached only by a break from the block. The message names the first child, in lookup order,
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
