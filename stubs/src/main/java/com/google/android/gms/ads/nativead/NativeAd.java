// Stand-in for the Google Mobile Ads SDK's NativeAd; the stand-in loader hands out one with no assets.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.google.android.gms.ads.MediaContent;
import java.util.List;

/**
 * Declares only part of the SDK's getters; getExtras and getResponseInfo, among others, are
 * absent.
 */
public abstract class NativeAd {
  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }

  public abstract static class Image {
    public abstract Drawable getDrawable();

    public abstract Uri getUri();

    public abstract double getScale();
  }

  public abstract String getHeadline();

  public abstract String getBody();

  public abstract String getCallToAction();

  public abstract Image getIcon();

  public abstract List<Image> getImages();

  public abstract String getPrice();

  public abstract String getStore();

  public abstract Double getStarRating();

  public abstract String getAdvertiser();

  public abstract MediaContent getMediaContent();

  public abstract void destroy();
}
