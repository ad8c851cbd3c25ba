package com.android.kotlinbase.sessionDetails.adapter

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
import com.android.kotlinbase.home.adviewCacheManager.AdViewCacheManager
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.AdsData
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class BannerAdHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, SessionDetailVS.SessionDetailType.ADSVIEW.value) {

    var pref: Preferences = Preferences()
    private var TAG = BannerAdHolder::class.java.simpleName

    var mAdView: AdView? = null
    private var isAdCalled = false

    override fun bind(
        data: SessionDetailVS,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        // Only the first bind of this holder with ad data fetches an ad. Later binds keep whatever
        // view is already shown.
        if (data is AdsData && mAdView == null && !isAdCalled) {
            //Here we already save the ad view in AdViewCacheManager class if the ad view already is present
            //then we will just show that avoiding the re calling the apis which we save in AdViewCacheManger class
            val storedAdview =
                AdViewCacheManager.getInstance().getAdView(data.hashCode(), position)
            mAdView = storedAdview
            if (storedAdview != null) {
                (storedAdview.parent as? ViewGroup)?.removeView(storedAdview)
                // Clear the container so only the cached view is shown.
                itemView.findViewById<LinearLayout>(R.id.ad_container)?.removeAllViews()
                itemView.findViewById<LinearLayout>(R.id.ad_container)
                    ?.addView(storedAdview)
            } else {
                pref.getPreference(itemView.context)
                // create the ad request and load the ad
                val adLoader = DTBAdRequest()
                adLoader.setSizes(
                    DTBAdSize(
                        // pass width, height and publisher slot created on starting Amazon Publisher Services.
                        // In our scenario, Amazon bidding data will be use in Google Ad Manager.
                        // Hence, size should be what is configured in that slot.

                    300, 250, "YOUR_APS_SLOT_UUID"
                    )
                )
                // Both outcomes build a new AdView and cache it under the same key as the lookup
                // above.
                val cb = object : DTBAdCallback {
                    override fun onFailure(adError: AdError) {
                        // fall back to a plain AdMob request
                        Log.e("ITGAdcall", "APS banner ad load has failed AdViewHolder: ${adError.message}")
                        // The failure path targets by the category list from customData instead of
                        // the APS bid.
                        loadAdMobAd(data.adUnit, data.customData)
                        // This must run after loadAdMobAd, because that call assigns mAdView.
                        AdViewCacheManager.getInstance().saveAdviewMap(data.hashCode(), position, mAdView)
                    }

                    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                        // gather bids information by building admanager request and load the ad
                        Log.e("ITGAdcall", "APS banner ad loaded AdViewHolder:")
                        val adRequest: AdManagerAdRequest =
                            DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse).build()
                        loadAdMobAd(data.adUnit, adRequest)
                        AdViewCacheManager.getInstance().saveAdviewMap(data.hashCode(), position, mAdView)
                    }
                }
                adLoader.loadAd(cb)
                Log.v(TAG, "Ad Called:- ${data.adUnit}")
                // Set once the request is sent, so binds that arrive before a callback do not send
                // a second one.
                isAdCalled = true
            }
        }
    }

    private fun loadAdMobAd(slot: String, adRequest: AdManagerAdRequest) {

        mAdView = AdView(itemView.context)
        // The itemView context must be an Activity, or this cast fails.
        val adSize = AdaptiveAdSize.getBannerAdSize((itemView.context as Activity?)!!)
        // Set the adSize and adUnitId for the publisher ad view.
        mAdView?.adSize = adSize
        mAdView?.adUnitId = slot
        (itemView.findViewById<View>(R.id.ad_container) as LinearLayout).addView(mAdView)
        mAdView?.loadAd(adRequest)
    }

    private fun loadAdMobAd(slot: String, category: List<String>) {
        mAdView = AdView(itemView.context)
        val adSize = AdaptiveAdSize.getBannerAdSize((itemView.context as Activity?)!!)
        // Set the adSize and adUnitId for the publisher ad view.
        mAdView?.adSize = adSize
        mAdView?.adUnitId = slot
        (itemView.findViewById<View>(R.id.ad_container) as LinearLayout).addView(mAdView)
        // A missing price category is sent as an empty string.
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("category", category)
            .addCustomTargeting("Itgddevprice",pref.getAdsPriceCategory()?:"")
            .setPublisherProvidedId(pref.getPPID())
            .build()
        mAdView?.loadAd(adRequest)
    }
}
