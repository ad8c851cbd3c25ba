/*
 * Binds the social_media_share_view layout: a ConstraintLayout root holding four ImageViews and
 * two plain View separators, all required. Both inflate overloads end in bind, which resolves the
 * six children in a fixed order. It either returns a fully filled binding or throws
 * NullPointerException with the resource name of the first id it could not find. The public final
 * fields let callers read the views straight off the binding after it is created.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class SocialMediaShareViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fbShare;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final ImageView twitterShare;

  /**
   * Kept as a plain View, so whatever view class the layout uses under view_divider passes without
   * a cast failure; the same holds for viewDivider1.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final ImageView whatsappShare;

  private SocialMediaShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fbShare, @NonNull ImageView moreOptions, @NonNull ImageView twitterShare,
      @NonNull View viewDivider, @NonNull View viewDivider1, @NonNull ImageView whatsappShare) {
    this.rootView = rootView;
    this.fbShare = fbShare;
    this.moreOptions = moreOptions;
    this.twitterShare = twitterShare;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.whatsappShare = whatsappShare;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialMediaShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialMediaShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the returned view is the layout root, not parent;
    // parent only provides layout params.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.social_media_share_view, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialMediaShareViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is fbShare, moreOptions, twitterShare, the two dividers, then whatsappShare. A
    // layout missing both moreOptions and whatsappShare reports moreOptions.
    missingId: {
      id = R.id.fbShare;
      ImageView fbShare = ViewBindings.findChildViewById(rootView, id);
      if (fbShare == null) {
        break missingId;
      }

      id = R.id.moreOptions;
      ImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.twitterShare;
      ImageView twitterShare = ViewBindings.findChildViewById(rootView, id);
      if (twitterShare == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.whatsappShare;
      ImageView whatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsappShare == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type.
      return new SocialMediaShareViewBinding((ConstraintLayout) rootView, fbShare, moreOptions,
          twitterShare, viewDivider, viewDivider1, whatsappShare);
    }
    // id still holds the value from the lookup that failed, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
