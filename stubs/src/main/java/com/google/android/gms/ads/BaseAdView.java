// Stand-in for the Google Mobile Ads SDK's BaseAdView: an empty view whose every request ends in onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
  private AdSize adSize;
  private String adUnitId;
  private AdListener adListener;
  private boolean destroyed;

  protected BaseAdView(Context context) {
    super(context);
  }

  protected BaseAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AdSize getAdSize() { return adSize; }

  public void setAdSize(AdSize adSize) { this.adSize = adSize; }

  public String getAdUnitId() { return adUnitId; }

  public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

  public AdListener getAdListener() { return adListener; }

  public void setAdListener(AdListener adListener) { this.adListener = adListener; }

  /** The answer is posted to the main thread, as the SDK's is, so a listener set after this call hears it. */
  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!destroyed && adListener != null) adListener.onAdLoaded();
    });
  }

  public void pause() {}

  public void resume() {}

  public void destroy() { destroyed = true; }
}
