/*
 * Process-wide holder for at most one interstitial: loadInterstitialAd stores the ad once loading
 * succeeds, showInterstitialAd shows and drops it, and clearAdViewCache drops it unshown.
 */
package com.android.kotlinbase.home.adviewCacheManager

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Holds one loaded interstitial between the screen that loads it and the one that shows it.
 */
object AdInterstitialCacheManager {
    private var interstitialAd: InterstitialAd? = null

    fun loadInterstitialAd(activity: Activity, unitId: String) {
        InterstitialAd.load(activity, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failed load also discards an ad kept from an earlier load.
                interstitialAd = null
            }
        })
    }

    fun showInterstitialAd(activity: Activity) {
        interstitialAd?.show(activity)
        // Cleared after show so each ad is shown once; calling this before a load finishes does
        // nothing.
        interstitialAd = null
    }

    fun clearAdViewCache() {
        interstitialAd = null
    }
}
