// Stand-in for the Google Mobile Ads SDK's AdLoader: each request ends in the loaded callbacks with a native ad that has no assets.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import java.util.Collections;
import java.util.List;

public class AdLoader {
  private final NativeAd.OnNativeAdLoadedListener nativeListener;
  private final AdListener adListener;

  private AdLoader(NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
    this.nativeListener = nativeListener;
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      // Every request succeeds here with an ad whose assets are null and whose media has no video;
      // the SDK loads from the network and may call onAdFailedToLoad instead.
      if (nativeListener != null) nativeListener.onNativeAdLoaded(new EmptyNativeAd());
      if (adListener != null) adListener.onAdLoaded();
    });
  }

  public static class Builder {
    private NativeAd.OnNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {}

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      nativeListener = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      adListener = listener;
      return this;
    }

    /**
     * The options are ignored here.
     */
    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(nativeListener, adListener);
    }
  }

  private static final class EmptyNativeAd extends NativeAd {
    private final MediaContent mediaContent = () -> false;

    @Override public String getHeadline() { return null; }

    @Override public String getBody() { return null; }

    @Override public String getCallToAction() { return null; }

    @Override public Image getIcon() { return null; }

    @Override public List<Image> getImages() { return Collections.emptyList(); }

    @Override public String getPrice() { return null; }

    @Override public String getStore() { return null; }

    @Override public Double getStarRating() { return null; }

    @Override public String getAdvertiser() { return null; }

    @Override public MediaContent getMediaContent() { return mediaContent; }

    @Override public void destroy() {}
  }
}
