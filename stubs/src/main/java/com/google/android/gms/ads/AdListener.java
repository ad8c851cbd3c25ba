// Stand-in for the Google Mobile Ads SDK's AdListener (both the current and the old int-code callbacks).
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClicked() {}

  public void onAdClosed() {}

  public void onAdFailedToLoad(LoadAdError error) {}

  /** The old SDK's form of the failure callback. */
  public void onAdFailedToLoad(int errorCode) {}

  public void onAdImpression() {}

  public void onAdLeftApplication() {}

  public void onAdLoaded() {}

  public void onAdOpened() {}
}
