/*
 * Binds the newspressso_native_ads layout, a ConstraintLayout holding a CardView, a Google Mobile
 * Ads NativeAdView and MediaView, and the texts, icon, button, rating bar and progress bar shown
 * with a native ad. Inflating always goes through bind, which resolves the twelve children in the
 * order the fields are declared. A binding is returned only when every child is found; otherwise
 * bind throws with the resource name of the first id whose lookup came back null.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import in.MireVan.headlines.R;

import androidx.viewbinding.ViewBindings;

public final class NewspresssoNativeAdsBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout before building the binding, so a different
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final ProgressBar adProgress;

  @NonNull
  public final TextView advertiserView;

  @NonNull
  public final Button callToActionView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final TextView headlineView;

  @NonNull
  public final ImageView iconView;

  /**
   * Cast to the ads library's MediaView; a view of another type under this id throws
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RatingBar starRatingView;

  @NonNull
  public final TextView storeView;

  /**
   * Looked up as a child rather than taken from the root, so the NativeAdView must sit somewhere
   * below the ConstraintLayout root.
   */
  @NonNull
  public final NativeAdView vNativeAd;

  private NewspresssoNativeAdsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adBody,
      @NonNull ProgressBar adProgress, @NonNull TextView advertiserView,
      @NonNull Button callToActionView, @NonNull CardView cvContent,
      @NonNull TextView headlineView, @NonNull ImageView iconView,
      @NonNull MediaView mediaView, @NonNull TextView priceView,
      @NonNull RatingBar starRatingView, @NonNull TextView storeView,
      @NonNull NativeAdView vNativeAd) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adProgress = adProgress;
    this.advertiserView = advertiserView;
    this.callToActionView = callToActionView;
    this.cvContent = cvContent;
    this.headlineView = headlineView;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.priceView = priceView;
    this.starRatingView = starRatingView;
    this.storeView = storeView;
    this.vNativeAd = vNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewspresssoNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewspresssoNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; when attachToParent is true it must be non-null,
    // because the view is added to it explicitly.
    View root = inflater.inflate(com.android.kotlinbase.R.layout.newspressso_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewspresssoNativeAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if only vNativeAd is absent, the eleven earlier lookups all succeed and the last
    // check breaks with id set to vNativeAd, so the message names that view.
    missingId: {
      id = R.id.adBody;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      // Ids here mix com.android.kotlinbase.R.ViewIds and R.id. Only the lookup order, not which
      // class an id comes from, decides which missing id is reported.
      id = com.android.kotlinbase.R.id.adProgress;
      ProgressBar adProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (adProgress == null) {
        break missingId;
      }

      id = R.id.advertiserView;
      TextView advertiserView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advertiserView == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.callToActionView;
      // A view under this id that is not a Button fails the cast with ClassCastException, which
      // bind does not turn into a missing-view message.
      Button callToActionView = (Button) ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.headlineView;
      TextView headlineView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headlineView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = com.android.kotlinbase.R.id.mediaView;
      MediaView mediaView = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.starRatingView;
      RatingBar starRatingView = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (starRatingView == null) {
        break missingId;
      }

      id = R.id.storeView;
      TextView storeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeView == null) {
        break missingId;
      }

      id = R.id.vNativeAd;
      NativeAdView vNativeAd = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (vNativeAd == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return a view.
      return new NewspresssoNativeAdsBinding((ConstraintLayout) rootView, adBody, adProgress,
          advertiserView, callToActionView, cvContent, headlineView, iconView, mediaView, priceView,
          starRatingView, storeView, vNativeAd);
    }
    // The numeric id is turned into its package:type/entry name for the message; an id unknown to
    // these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
