/*
 * Holds typed references to the component_photo_landing_slider_item layout: its root
 * ConstraintLayout, a PhotoCountCommentShareComponent, a ProfileNodeComponent, an ImageView and
 * two TextViews. The inflate overloads create the tree and pass it to bind. bind finds the five
 * children by id one after another and either returns a filled holder or throws, so callers never
 * see a partly bound instance.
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
import com.android.kotlinbase.uicomponents.ProfileNodeComponent;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentPhotoLandingSliderItemBinding {
  /**
   * Exposed only through getRoot, which returns the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoCountCommentShareComponent cmpCountShare;

  @NonNull
  public final ProfileNodeComponent cmpPhotoProfile;

  @NonNull
  public final ImageView ivPhotoAutoSlide;

  @NonNull
  public final TextView tvPhotoDescription;

  @NonNull
  public final TextView tvPhotoTitle;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private ComponentPhotoLandingSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoCountCommentShareComponent cmpCountShare,
      @NonNull ProfileNodeComponent cmpPhotoProfile, @NonNull ImageView ivPhotoAutoSlide,
      @NonNull TextView tvPhotoDescription, @NonNull TextView tvPhotoTitle) {
    this.rootView = rootView;
    this.cmpCountShare = cmpCountShare;
    this.cmpPhotoProfile = cmpPhotoProfile;
    this.ivPhotoAutoSlide = ivPhotoAutoSlide;
    this.tvPhotoDescription = tvPhotoDescription;
    this.tvPhotoTitle = tvPhotoTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the returned root is not attached anywhere.
   */
  @NonNull
  public static ComponentPhotoLandingSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPhotoLandingSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only for LayoutParams during inflation; attaching happens
    // below. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.component_photo_landing_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPhotoLandingSliderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The lookup order is cmpCountShare, cmpPhotoProfile, ivPhotoAutoSlide, tvPhotoDescription,
    // tvPhotoTitle, and a break skips the rest. With only tvPhotoTitle missing, four views are
    // found and then the exception names tvPhotoTitle.
    missingId: {
      id = R.id.cmpCountShare;
      PhotoCountCommentShareComponent cmpCountShare =
          (PhotoCountCommentShareComponent) ViewBindings.findChildViewById(rootView, id);
      if (cmpCountShare == null) {
        break missingId;
      }

      id = R.id.cmpPhotoProfile;
      // The cast applies before the null check, so a view with this id but another type throws
      // ClassCastException instead of the missing-view error.
      ProfileNodeComponent cmpPhotoProfile =
          (ProfileNodeComponent) ViewBindings.findChildViewById(rootView, id);
      if (cmpPhotoProfile == null) {
        break missingId;
      }

      id = R.id.ivPhotoAutoSlide;
      ImageView ivPhotoAutoSlide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoAutoSlide == null) {
        break missingId;
      }

      id = R.id.tvPhotoDescription;
      TextView tvPhotoDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoDescription == null) {
        break missingId;
      }

      id = R.id.tvPhotoTitle;
      TextView tvPhotoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      return new ComponentPhotoLandingSliderItemBinding((ConstraintLayout) rootView, cmpCountShare,
          cmpPhotoProfile, ivPhotoAutoSlide, tvPhotoDescription, tvPhotoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
