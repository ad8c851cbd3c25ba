// Stand-in for the Google Mobile Ads SDK's InterstitialAd: a load ends in onAdLoaded; showing it shows nothing and dismisses at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
  private final String adUnitId;
  private FullScreenContentCallback fullScreenContentCallback;

  private InterstitialAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
    // Every load succeeds here, on the main thread, and onAdFailedToLoad never runs; in the SDK a
    // load can fail, as with no fill.
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
  }

  public String getAdUnitId() { return adUnitId; }

  public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }

  public void show(Activity activity) {
    FullScreenContentCallback callback = fullScreenContentCallback;
    if (callback != null) {
      callback.onAdShowedFullScreenContent();
      callback.onAdDismissedFullScreenContent();
    }
  }
}
