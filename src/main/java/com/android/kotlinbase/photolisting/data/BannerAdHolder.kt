/*
 * Shows a banner ad row in the photo list. On the first bind with AdsData it sends a 300x250 bid
 * request through the Amazon DTB SDK. On success the bid response becomes an Ad Manager request
 * builder. On failure a request is built from the row's custom targeting plus the stored price
 * category and publisher-provided ID. Either path creates an adaptive-size AdView, adds it to
 * ad_container and loads it, while mAdView and isAdCalled stop later binds of this holder from
 * requesting again.
 */
package com.android.kotlinbase.photolisting.data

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
import com.android.kotlinbase.photolisting.api.viewstates.AdsData
import com.android.kotlinbase.photolisting.api.viewstates.PhotoListVS
import com.android.kotlinbase.photolisting.callbacks.ItemClickCallBack
import com.android.kotlinbase.preference.Preferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class BannerAdHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewHolder(inflater, parent, PhotoListVS.PhotoType.PHOTO_AD_VIEW.value) {
    private var TAG: String = BannerAdHolder::class.java.simpleName

    /**
     * Stays null until one of the loadAdMobAd overloads runs, and bind only starts a request while
     * it is null.
     */
    var mAdView : AdView? = null
    var pref: Preferences = Preferences()
    /**
     * Set right after the DTB request is sent, before either callback fires, so a rebind while the
     * bid is pending does not send a second request.
     */
    private var isAdCalled = false

    /**
     * Used on the bid-success path, where the request already carries the DTB response.
     */
    private fun loadAdMobAd(adUnit: String, request: AdManagerAdRequest) {
        mAdView = AdView(itemView.context)
        // The holder's context must be an Activity, or this cast throws ClassCastException.
        val adSize: AdSize = AdaptiveAdSize.getBannerAdSize(itemView.getContext() as Activity)
        mAdView?.setAdSize(adSize)
        mAdView?.setAdUnitId(adUnit)


        val adContainer = itemView.findViewById<LinearLayout>(R.id.ad_container)
        // Each call adds one more AdView to the container, so repeated calls would stack banners.
        adContainer.addView(mAdView)

        mAdView!!.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }

            override fun onAdLoaded() {
            }
        }
        mAdView?.loadAd(request)
    }

    /**
     * Used on the bid-failure path; it builds its own request, so the targeting comes only from
     * the row data and pref.
     */
    private fun loadAdMobAd(adUnit: String, list: List<String>) {
        mAdView = AdView(itemView.context)
        val adSize: AdSize = AdaptiveAdSize.getBannerAdSize(itemView.getContext() as Activity)
        mAdView?.setAdSize(adSize)
        mAdView?.setAdUnitId(adUnit)

        val adContainer = itemView.findViewById<LinearLayout>(R.id.ad_container)
        adContainer.addView(mAdView)

        // Initiate a generic request.
        val request: AdManagerAdRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("category",list)
            .addCustomTargeting("Itgddevprice",pref.getAdsPriceCategory())
            .setPublisherProvidedId(pref.getPPID())
            .build()


        mAdView!!.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }

            override fun onAdLoaded() {
            }
        }
        mAdView?.loadAd(request)
    }

    override fun bind(
        photoListVS: PhotoListVS,
        position: Int,
        itemClickCallBack: ItemClickCallBack,
        count: Int
    ) {
        if (photoListVS is AdsData && mAdView == null) {
            if (!isAdCalled) {
                // Runs before the request, so pref is read from this context before the failure
                // path asks it for price category and PPID.
                pref.getPreference(itemView.getContext())
                val slot1 = DTBAdSize(300, 250, "YOUR_APS_SLOT_UUID")
                val request = DTBAdRequest()
                request.setSizes(slot1)
                request.loadAd(object : DTBAdCallback {
                    override fun onFailure(adError: AdError) {
                        Log.e(
                            "ITGAdcall",
                            "APS banner ad load has failed AdViewHolder: " + adError.message
                        )
                        // With no bid, the Ad Manager ad is requested using only the row's
                        // category targeting.
                        loadAdMobAd(photoListVS.adUnit, photoListVS.customTarget)
                    }

                    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                        Log.e("ITGAdcall", "APS banner ad loaded AdViewHolder:")
                        val request: AdManagerAdRequest.Builder =
                            DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse)
                        // The builder from the DTB response is built unchanged and passed on.
                        loadAdMobAd(photoListVS.adUnit, request.build())
                    }
                })
                Log.v(TAG, "Ad Called:- ${photoListVS.adUnit}")
                isAdCalled = true
            }
        }
    }
}
