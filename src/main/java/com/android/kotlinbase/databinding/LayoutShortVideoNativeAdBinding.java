/*
 * Binds the short video native ad layout, whose root is a NativeAdView from the Google Mobile Ads
 * SDK. It holds icon, headline, body, title, "ad" label, call-to-action button, media view and a
 * container view. inflate builds the tree and bind resolves the children in a fixed order. The
 * holder is constructed only when all eight lookups succeed; otherwise bind throws naming the
 * first missing id. nativeAdView and getRoot() give the same object, so callers can register the
 * asset views on it.
 */
package com.android.kotlinbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.kotlinbase.R;
import com.android.kotlinbase.customize.CustomFontTextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

public final class LayoutShortVideoNativeAdBinding {
  /**
   * Top view of the layout. It is typed as NativeAdView, so the root returned by getRoot is the ad
   * container itself.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final CustomFontTextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final CustomFontTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final CustomFontTextView adTitleText;

  /**
   * Same instance as rootView, exposed as a public field.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final CustomFontTextView tvAd;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View whiteContainer;

  private LayoutShortVideoNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull CustomFontTextView adBody,
      @NonNull Button adCallToAction, @NonNull CustomFontTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull CustomFontTextView adTitleText,
      @NonNull NativeAdView nativeAdView, @NonNull CustomFontTextView tvAd,
      @NonNull View whiteContainer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adTitleText = adTitleText;
    this.nativeAdView = nativeAdView;
    this.tvAd = tvAd;
    this.whiteContainer = whiteContainer;
  }

  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortVideoNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortVideoNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps the NativeAdView root as the returned view. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_short_video_native_ad, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortVideoNativeAdBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the error names the first absent view. The lookup order is
    // icon, body, button, headline, media, title, label, then container.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      CustomFontTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      CustomFontTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = in.MireVan.headlines.R.id.ad_title_text;
      CustomFontTextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if the layout's top view is
      // not a NativeAdView.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.tv_ad;
      CustomFontTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.white_container;
      View whiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (whiteContainer == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned views.
      return new LayoutShortVideoNativeAdBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adTitleText, nativeAdView, tvAd, whiteContainer);
    }
    // id holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
