/*
 * Shows one banner ad inside a landing-list row. On the first bind with a LandingAdsViewState it
 * creates an AdView sized for the screen, puts it in the ad_container layout, and loads a request
 * targeted by category, price category and publisher-provided id. The isAdCalled flag is set at
 * the end of every bind that does not return early, so every later bind returns at once and a
 * recycled holder keeps its first ad.
 */
package com.android.kotlinbase.podcast.podcastlanding.data

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.android.kotlinbase.R
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.LandingAdsViewState
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingVS
import com.android.kotlinbase.preference.Preferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class BannerAdHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseViewHolder(inflater, parent, PodcastLandingVS.PodcastLandingType.AD_VIEW.value) {
    private var TAG = BannerAdHolder::class.java.simpleName
    var mAdView: AdView? = null
    val pref = Preferences()
    /**
     * Both branches check this first and bind sets it last, so a holder builds at most one ad
     * request in its life.
     */
    private var isAdCalled: Boolean = false

    override fun bind(podcastDetailVS: PodcastLandingVS, position: Int) {
        // Only a bind with an ad state while no AdView exists yet creates the view; every other
        // case falls to the else branch.
        if (podcastDetailVS is LandingAdsViewState && mAdView == null) {

            if (isAdCalled) {
                return
            }
            // Runs before the request builder reads getAdsPriceCategory and getPPID from this same
            // Preferences object.
            pref.getPreference(itemView.context)
            mAdView = AdView(itemView.context)
            // The cast needs the row's context to be an Activity; any other context throws
            // ClassCastException here.
            val adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
            mAdView?.setAdSize(adSize)
            // When adUnit is null, no ad unit id is set on the AdView.
            if (podcastDetailVS.adUnit != null)
                mAdView?.adUnitId = podcastDetailVS.adUnit
            val adContainer = itemView.findViewById<LinearLayout>(R.id.ad_container)
            adContainer.addView(mAdView)

            val catArray = arrayOf("podcast", "ListingPage")
            val adRequest = AdManagerAdRequest.Builder()
                .addCustomTargeting("category", catArray.toList())
                .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
                .setPublisherProvidedId(pref.getPPID())
                .build()
            // Every callback is empty, so a loaded or failed ad changes nothing else in the row.
            mAdView!!.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Code to be executed when an ad request fails.
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                override fun onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }
            }

            mAdView?.loadAd(adRequest)

            Log.v(TAG, "Ad Called:- ${podcastDetailVS.adUnit}")
        } else {
            // Reached when the state is not an ad state or an AdView already exists; it builds the
            // same targeted request again and reloads the existing view.
            if (isAdCalled) {
                return
            }
            Log.e("HomeAds", "NOT NULL CASE")
            val catArray = arrayOf("podcast", "ListingPage")
            val adRequest = AdManagerAdRequest.Builder()
                .addCustomTargeting("category", catArray.toList())
                .addCustomTargeting("Itgddevprice",pref.getAdsPriceCategory())
                .setPublisherProvidedId(pref.getPPID())
                .build()

            mAdView?.loadAd(adRequest)
            Log.v(TAG, "Ad Called:- ${mAdView!!.adUnitId}")
        }
        isAdCalled = true
    }
}
