/*
 * Shows one banner ad inside a photo-landing list row. For AdsData items, bind asks the APS
 * library for a 300x250 bid. Whichever callback fires then calls one of the two loadAdMobAd
 * overloads, which create an AdView sized by AdaptiveAdSize and add it to the row's ad_container.
 * The isAdCalled and mAdView fields stop later binds of the same holder from requesting again.
 * pref must be read through getPreference before loadAdMobAd takes targeting values from it.
 */
package com.android.kotlinbase.photolanding.data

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
import com.android.kotlinbase.photolanding.api.viewstates.AdsData
import com.android.kotlinbase.photolanding.api.viewstates.PhotoLandingVS
import com.android.kotlinbase.photolanding.callbacks.PhotoLandingCallBacks
import com.android.kotlinbase.preference.Preferences
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class BannerAdHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, PhotoLandingVS.PhotoType.PHOTO_AD_VIEW.value) {

    private val TAG = BannerAdHolder::class.java.simpleName
    /**
     * Set at the end of the first qualifying bind and not cleared anywhere in this class, so later
     * binds of this holder send no new ad request.
     */
    private var isAdCalled = false
    var mAdView: AdView? = null
    var pref = Preferences()

    override fun bind(
        photoLandingVS: PhotoLandingVS,
        position: Int,
        photoLandingCallBacks: PhotoLandingCallBacks,
        currentFeed: Int
    ) {
        // mAdView is assigned only inside an asynchronous callback. Until then, isAdCalled is what
        // blocks a second request from a rebind.
        if (photoLandingVS is AdsData && mAdView == null && !isAdCalled) {
            // Loads stored values so that the later getAdsPriceCategory and getPPID reads in
            // loadAdMobAd have data.
            pref.getPreference(itemView.context)

            // An APS bid is requested first; the AdMob banner is loaded from either callback
            val adLoader = DTBAdRequest()
            adLoader.setSizes(
                DTBAdSize(
                    300,
                    250,
                    "YOUR_APS_SLOT_UUID"
                )
            )
            adLoader.loadAd(object : DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    Log.e("ITGAdcall", "APS banner ad load has failed AdViewHolder: " + adError.message  )
                    // On bid failure the banner request goes out without bid targeting. A null
                    // adUnit means no banner is loaded at all.
                    if (photoLandingVS.adUnit != null) loadAdMobAd(photoLandingVS.adUnit)
                }

                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    Log.e("ITGAdcall", "APS banner ad loaded AdViewHolder:" )
                    // Turns the bid response into an AdManagerAdRequest whose targeting carries
                    // the bid, so the banner auction sees it.
                    val adRequest =
                        DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse)
                            .build()
                    if (photoLandingVS.adUnit != null) loadAdMobAd(
                        photoLandingVS.adUnit,
                        adRequest
                    )
                }
            })

            Log.v(TAG, "Ad Called:- " + photoLandingVS.adUnit)

            // Set as soon as the asynchronous loadAd call returns, which can be before either
            // callback has run.
            isAdCalled = true
        }
    }

    /**
     * Used when no bid is available. It builds its own request with category targeting, the stored
     * price category and the publisher-provided ID.
     */
    fun loadAdMobAd(adUnitId: String) {
        mAdView = AdView(itemView.context)
        val context = itemView.context
        // The cast requires the row's context to be an Activity; any other context throws
        // ClassCastException here.
        val adSize = AdaptiveAdSize.getBannerAdSize(context as Activity)
        mAdView?.setAdSize(adSize)
        mAdView?.setAdUnitId(adUnitId)
        val layout_container = itemView.findViewById<LinearLayout>(R.id.ad_container)
        layout_container.addView(mAdView)
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting(
                "category",
                listOf("होम", "ListingPage")
            )
        // If no price category is stored, the key is still sent, with an empty value.
        if (pref.getAdsPriceCategory() != null) {
            adRequest.addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())

        } else {
            adRequest.addCustomTargeting("Itgddevprice", "")
        }
        adRequest.setPublisherProvidedId(pref.getPPID())
        val adRequests = adRequest.build()
        mAdView!!.setAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }

            override fun onAdLoaded() {
                Log.v("adCalled--", adSize.toString())
            }


        })
        mAdView?.loadAd(adRequests)
    }

    /**
     * Does the same view setup as the other overload, but sends the request built from the bid
     * response as it is, without the category, price or PPID targeting.
     */
    fun loadAdMobAd(adUnitId: String, adRequest: AdManagerAdRequest) {
        mAdView = AdView(itemView.context)
        val context = itemView.context
        val adSize = AdaptiveAdSize.getBannerAdSize(context as Activity)
        mAdView?.setAdSize(adSize)
        mAdView?.setAdUnitId(adUnitId)
        val layout_container = itemView.findViewById<LinearLayout>(R.id.ad_container)
        layout_container.addView(mAdView)
        mAdView!!.setAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {

            }

            override fun onAdLoaded() {

            }

        })
        mAdView?.loadAd(adRequest)
    }
}
