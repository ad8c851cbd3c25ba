/*
 * Binds a video-list row to a banner ad, and starts the request at most once for each holder. bind
 * first asks Amazon APS for a 300x250 bid. On success, DTBAdUtil turns the bid into an Ad Manager
 * request and passes it to one loadAdMobAd overload. On failure, the other overload builds its own
 * request with category, price and PPID targeting. Both overloads create an adaptively sized
 * AdView, add it to ad_container and load it.
 */
package com.android.kotlinbase.video.data

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.android.kotlinbase.R
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.video.api.viewstates.VideoAdsData
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class BannerAdHolder(inflater: LayoutInflater, parent: ViewGroup) :BaseViewHolder(inflater,parent,VideoLandingVS.VideoType.VIDEO_AD_VIEW.value) {
    var mAdView: AdView? = null
    /**
     * Set as soon as the APS request is sent, before any callback runs, so a rebind while the bid
     * is pending starts no second request; it is never reset.
     */
    private var isAdCalled = false
    val pref = Preferences()
    private var TAG = BannerAdHolder::class.java.simpleName
    override fun bind(videoLandingVS: VideoLandingVS, position: Int) {
        if (videoLandingVS is VideoAdsData && mAdView == null && !isAdCalled) {
            // The fallback request later reads the price category and PPID from this same pref.
            pref.getPreference(itemView.context)
            val adRequest = DTBAdRequest()
            // The APS slot size is fixed at 300x250, while the AdView is sized separately by
            // AdaptiveAdSize.
            adRequest.setSizes(DTBAdSize(300, 250, "YOUR_APS_SLOT_UUID"))
            // Try Amazon APS first; fall back to a plain Ad Manager request on failure
            adRequest.loadAd(object : DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    Log.e("ITGAdcall", "APS banner ad load has failed AdViewHolder: " + adError.message)
                    // Kotlin picks the overload by argument type: a List<String> selects the
                    // targeting overload, and an AdManagerAdRequest selects the bid overload.
                    loadAdMobAd(videoLandingVS.adUnit, videoLandingVS.customTarget)
                }
                override fun onSuccess(adResponse: DTBAdResponse) {
                    Log.e("ITGAdcall", "APS banner ad loaded AdViewHolder:")
                    val adObj = adResponse
                    val searchBuilder = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(adObj)
                    val adRequest = searchBuilder.build()
                    loadAdMobAd(videoLandingVS.adUnit,adRequest)
                }
            })
            Log.v(TAG, "Ad Called:- " + videoLandingVS.adUnit)
            isAdCalled = true
        }
    }
    /**
     * Loads the APS-derived request unchanged, so none of the category, price or PPID targeting is
     * added here.
     */
    private fun loadAdMobAd(adUnit: String, adRequest: AdManagerAdRequest) {
        mAdView = AdView(itemView.context)
        // The item view's context must be an Activity, or this cast throws ClassCastException.
        val adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
        mAdView?.setAdSize(adSize)
        mAdView?.setAdUnitId(adUnit)

        val adContainer = itemView.findViewById<LinearLayout>(R.id.ad_container)
        // Each call adds a new AdView to the container; the guard in bind limits this to one.
        adContainer.addView(mAdView)

        mAdView!!.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
            }
        })
        mAdView?.loadAd(adRequest)
    }
    private fun loadAdMobAd(adUnit: String, customTarget: List<String>) {
        mAdView = AdView(itemView.context)
        val adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
        mAdView?.setAdSize(adSize)
        mAdView?.setAdUnitId(adUnit)

        val adContainer = itemView.findViewById<LinearLayout>(R.id.ad_container)
        adContainer.addView(mAdView)
        // "category" receives every customTarget entry as a value; "Itgddevprice" receives the
        // stored price category.
        val adRequest = AdManagerAdRequest.Builder().
        addCustomTargeting("category", customTarget).
        addCustomTargeting("Itgddevprice",pref.getAdsPriceCategory()).setPublisherProvidedId(pref.getPPID()).
        build()
        mAdView!!.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
            }
        })
        mAdView?.loadAd(adRequest)
    }
}
