/*
 * Shows a banner ad inside a video list row. On the first bind with a VideoAdsData item it asks
 * APS for a 300x250 bid, then waits for the asynchronous callback. Either way the callback ends up
 * creating an AdView with an adaptive size, adding it to the row's ad_container and loading it
 * with an Ad Manager request. On success that request is built from the APS response; on failure
 * it is built from custom targeting and values stored in preferences. mAdView and isAdCalled
 * together limit each holder to a single request.
 */
package com.android.kotlinbase.videolist.data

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
import com.android.kotlinbase.videolist.api.viewstates.VideoAdsData
import com.android.kotlinbase.videolist.api.viewstates.VideoListingVS
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class BannerAdHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, VideoListingVS.VideoType.VIDEO_AD_VIEW.value) {

    private var TAG = BannerAdHolder::class.java.simpleName

    var mAdView :AdView?=null
    /**
     * Filled by getPreference in bind before any request is sent; the fallback request reads the
     * price category and PPID from it.
     */
    var pref = Preferences()

    /**
     * mAdView stays null until the asynchronous APS callback runs, so this flag is what stops a
     * second bind in that window from starting another request.
     */
    private var isAdCalled = false

    override fun bind(videoListingVS: VideoListingVS, position: Int) {

        // Non-ad items are ignored, as is a holder that already has or is awaiting an ad. Neither
        // guard is ever reset, so a recycled holder keeps its first ad.
        if (videoListingVS is VideoAdsData && mAdView == null && isAdCalled.not()) {
            pref.getPreference(itemView.context)

            // Create a request for a 300x250 ad.
            val apsAdRequest = DTBAdRequest()
            apsAdRequest.setSizes(
                DTBAdSize(
                    300,
                    250,
                    "YOUR_APS_SLOT_UUID"
                )
            )

            apsAdRequest.loadAd(object : DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    Log.e(
                        "ITGAdcall",
                        "APS banner ad load has failed AdViewHolder: " + adError.message
                    )

                    // With no adUnit, nothing is loaded and the row stays empty.
                    videoListingVS.adUnit?.let { adUnit ->
                            loadAdMobAd(adUnitId = adUnit, customData = videoListingVS.customData)
                    }
                }

                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    Log.e("ITGAdcall", "APS banner ad loaded AdViewHolder:")
                    // The builder carries the APS bid into the Ad Manager request, so the banner
                    // load includes it.
                    val adManagerAdRequest = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse).build()

                    videoListingVS.adUnit?.let { adUnit ->

                            this@BannerAdHolder.loadAdMobAd(adUnit, adManagerAdRequest)
                    }
                }
            })

            Log.v(TAG, "Ad Called:- " + videoListingVS.adUnit)
            isAdCalled = true
        }
    }

//-------------------- load ads ----------------------

    private fun loadAdMobAd(adUnitId: String, request: AdManagerAdRequest) {
        mAdView = AdView(itemView.context)
        // The cast requires the row's context to be an Activity, or it throws ClassCastException.
        val adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
        mAdView?.setAdSize(adSize)

        Log.v("adCalled--", "video ads")
        Log.v("adCalled--", adSize.toString())
        mAdView?.setAdUnitId(adUnitId)
        // The view is added on every call, so R.id.ad_container must exist in the inflated layout.
        itemView.findViewById<LinearLayout>(R.id.ad_container).addView(mAdView)

        mAdView!!.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {

            }
        })

        // The size and unit id are set first because AdView needs both before it can load.
        mAdView?.loadAd(request)
    }
    //------------------- load ads ---------------------

    //-------------- load fallback AdMob ------------------------

    private fun loadAdMobAd(adUnitId: String, customData: String?) {
        mAdView = AdView(itemView.context)
        val adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
        mAdView?.setAdSize(adSize)

        Log.v("adCalled--", " aps video ads")
        Log.v("adCalled--", adSize.toString())
        mAdView?.setAdUnitId(adUnitId)
        itemView.findViewById<LinearLayout>(R.id.ad_container).addView(mAdView)
        // The category key gets two values, customData (which may be null) and "ListingPage". A
        // missing price category is sent as an empty string.
        val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting(
                "category",
                listOf(customData, "ListingPage")
            )
            .addCustomTargeting(
                "Itgddevprice", pref.getAdsPriceCategory() ?: ""
            )
            .setPublisherProvidedId(pref.getPPID())
            .build()

        mAdView!!.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {

            }
        })

        mAdView?.loadAd(adRequest)
    }
    //--------------------- load fallback AdMob -----------------------
}
