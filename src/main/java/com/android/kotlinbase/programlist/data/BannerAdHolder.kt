/*
 * Shows a single banner ad row in the video list. The first bind with a VideoAdsData item asks the
 * DTB library for a 300x250 bid. A successful bid is turned into an AdManagerAdRequest. A failed
 * bid falls back to a request built from the item's category targeting, a stored price category
 * and the publisher-provided ID. Either path creates an adaptive-size AdView, adds it to
 * ad_container and loads it. mAdView and isAdCalled keep a rebound holder from starting a second
 * request.
 */
package com.android.kotlinbase.programlist.data

import android.app.Activity
import android.content.Context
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
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.programlist.api.viewstates.VideoAdsData
import com.android.kotlinbase.programlist.api.viewstates.VideoListingVS
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class BannerAdHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewHolder(inflater, parent, VideoListingVS.VideoType.VIDEO_AD_VIEW.value) {
    private var TAG: String
    var mAdView: AdView? = null
    val pref = Preferences()
    /**
     * Set as soon as the bid request starts, so binds that arrive before a callback has created
     * mAdView still skip the request.
     */
    private var isAdCalled = false
    override fun bind(
        videoListingVS: VideoListingVS,
        position: Int,
        mcontext: Context,
        activty: HomeActivity
    ) {
        if (videoListingVS is VideoAdsData && mAdView == null && !isAdCalled) {
            // Runs before the bid is requested, so pref is loaded before the fallback overload
            // reads the price category and PPID from it.
            pref.getPreference(itemView.context)

            //APS ad code
            val adLoader = DTBAdRequest()
            // The bid is requested at 300x250, while the AdView itself gets its adaptive size from
            // AdaptiveAdSize.
            adLoader.setSizes(DTBAdSize(300, 250, "APS_SLOT_UUID_PLACEHOLDER"))
            adLoader.loadAd(object : DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    Log.e("NewsAdcall", "APS banner ad load has failed AdViewHolder: ${adError.message}")
                    // Fallback path: goes to the overload that builds its own targeted request.
                    loadAdMobAd(videoListingVS.adUnit, videoListingVS.customTarget)
                }

                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    Log.e("NewsAdcall", "APS banner ad loaded AdViewHolder:")
                    // This request carries only what the bid response puts into it, none of the
                    // category, price or PPID targeting that the fallback adds.
                    val adRequest =
                        DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse).build()
                    loadAdMobAd(videoListingVS.adUnit, adRequest)
                }
            })
            Log.v(TAG, "Ad Called:- "+videoListingVS.adUnit)
            isAdCalled = true
        }
    }


    init {
        TAG = BannerAdHolder::class.java.getSimpleName()
    }

    /**
     * Each call creates a new AdView and appends it to ad_container, so a holder shows one ad only
     * because bind starts at most one bid request. The itemView context must be an Activity, or
     * the cast throws ClassCastException.
     */
    private fun loadAdMobAd(adUnits: String, request: AdManagerAdRequest) {
        mAdView = AdView(itemView.context)
        val adSize: AdSize = AdaptiveAdSize.getBannerAdSize((itemView.context) as Activity)
        mAdView?.setAdSize(adSize)
        mAdView?.setAdUnitId(adUnits)

        val adContainer: LinearLayout = itemView.findViewById(R.id.ad_container)
        adContainer.addView(mAdView)
        mAdView!!.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {

            }
        })

        mAdView?.loadAd(request)
    }
    private fun loadAdMobAd(adUnits: String, customTargets: List<String>) {
        mAdView = AdView(itemView.context)
        val adSize: AdSize = AdaptiveAdSize.getBannerAdSize((itemView.context) as Activity)
        mAdView?.setAdSize(adSize)
        mAdView?.setAdUnitId(adUnits)

        val adContainer: LinearLayout = itemView.findViewById(R.id.ad_container)
        adContainer.addView(mAdView)

        val request = AdManagerAdRequest.Builder()
        .addCustomTargeting("Itgddevprice",pref.getAdsPriceCategory())
            .addCustomTargeting("category",customTargets)
        .setPublisherProvidedId(pref.getPPID())
        .build()
        mAdView!!.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {

            }
        })

        mAdView?.loadAd(request)
    }
}
