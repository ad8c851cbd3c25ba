/*
 * Shows one banner ad row. On first bind it asks the APS SDK for a bid and then loads a Google Ad
 * Manager banner into the ad container. The banner uses the bid's request when the bid succeeds,
 * and category and price targeting from preferences when it fails. Both loadAdMobAd overloads
 * create the AdView, size it for the hosting Activity, attach it, and set a logging listener
 * before loading. mAdView and adRequestPending together stop a rebound holder from requesting
 * again.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.data

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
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
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryAdsViewState
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVS
import com.android.kotlinbase.preference.Preferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class PodcastCategoryDetailBannerAdHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseViewHolder(inflater, parent, PodcastCategoryVS.PodcastCategoryType.AD_VIEW.value) {
    /**
     * Stays null until a bid callback builds the AdView. bind only starts a request while it is
     * null and none is pending, so later binds of this holder add no further banner.
     */
    var mAdView: AdView? = null
    /**
     * Set before the asynchronous bid returns, so a second bind while waiting starts no duplicate
     * request; nothing resets it.
     */
    private var adRequestPending = false
    val pref = Preferences()

    private fun loadAdMobAd(ids: String, dtbAdResponse: AdManagerAdRequest) {
        mAdView = AdView(itemView.context)
        // The adaptive banner size is computed from an Activity, so the holder's context is cast
        // to one.
        mAdView?.adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
        mAdView?.adUnitId = ids
        (itemView.findViewById<View>(R.id.ad_container) as LinearLayout).addView(mAdView)
        mAdView!!.adListener = (object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                Log.e("Home ADError", adError.message)
            }
            override fun onAdLoaded() {
                Log.v("Home ADError", "3AD loaded shown")
                // Code to be executed when an ad finishes loading.
            }
        })
        // This request is built from the APS response, so it carries the bid's targeting.
        mAdView?.loadAd(dtbAdResponse)
    }

    private fun loadAdMobAd(ids: String, topics: List<String?>) {
        mAdView = AdView(itemView.context)
        mAdView?.adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
        mAdView?.adUnitId = ids
        (itemView.findViewById<View>(R.id.ad_container) as LinearLayout).addView(mAdView)
        // The fallback request targets the view state's category list plus the price category and
        // publisher-provided ID read from preferences, which bind loaded before the bid started.
        val request =
            AdManagerAdRequest
                .Builder()
                .addCustomTargeting("category", topics)
                .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
                .setPublisherProvidedId(pref.getPPID())
                .build()

        mAdView!!.adListener = (object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                Log.e("Home ADError", adError.message)
            }
            override fun onAdLoaded() {
                Log.v("Home ADError", "3AD loaded shown")
                // Code to be executed when an ad finishes loading.
            }
        })
        mAdView?.loadAd(request)
    }

    override fun bind(videoLandingVS: PodcastCategoryVS, position: Int) {
        if(videoLandingVS is PodcastCategoryAdsViewState){
            if (mAdView == null && !adRequestPending){
                adRequestPending = true
                // Preferences are loaded here so the fallback request in loadAdMobAd can read the
                // price category and ID.
                pref.getPreference(itemView.context)
                val adLoader = DTBAdRequest()
                adLoader.setSizes(DTBAdSize(300, 250, "YOUR_APS_SLOT_UUID"))
                adLoader.loadAd(object : DTBAdCallback {
                    override fun onFailure(adError: AdError) {
                        Log.e("AppAdcall","APS banner ad load has failed AdViewHolder: " + adError.message)
                        // A failed bid still yields a banner, only without bid targeting. With no
                        // adUnit no view is made, and because adRequestPending stays true this
                        // holder does not try again.
                        videoLandingVS.adUnit?.let { loadAdMobAd(it, videoLandingVS.customCate) }
                    }

                    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                        Log.e("AppAdcall","APS banner ad loaded AdViewHolder:")
                        val adRequest = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse).build()
                        // On success the same rule holds: without an adUnit no banner is created.
                        videoLandingVS.adUnit?.let { loadAdMobAd(it, adRequest) }
                    }
                })
            }
        }
    }

}
