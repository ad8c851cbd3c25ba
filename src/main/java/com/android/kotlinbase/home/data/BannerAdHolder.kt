package com.android.kotlinbase.home.data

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
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.adviewCacheManager.AdViewCacheManager
import com.android.kotlinbase.home.api.viewstate.AdsData
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.preference.Preferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * Row holder for AD_VIEW items. Each loaded AdView is cached per item hash and position, so
 * rebinding the same slot reuses the ad instead of requesting a new one.
 */
class BannerAdHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(
        inflater,
        parent,
        HomePageVS.HomePageTemplateType.AD_VIEW.value
    ) {

    var mAdView: AdView? = null
    val pref = Preferences()
    private var TAG = BannerAdHolder::class.java.simpleName
    private var boundItem: HomePageVS? = null
    private var boundPosition = -1
    /**
     * Loads a banner with a request built elsewhere, such as one carrying APS bid keys. isLastAd
     * selects the large adaptive size. itemView.context must be an Activity, or the cast throws
     * ClassCastException.
     */
    private fun loadAdMobAd(adUnit: String, request: AdManagerAdRequest, isLastAd: Boolean = false) {
        mAdView = AdView(itemView.context)
        //adaptive ad size
        var adSize: AdSize? = null
        if (isLastAd) {
            adSize = AdaptiveAdSize.getLargeBannerAdSize(itemView.context as Activity)
        } else {
            adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
        }

        mAdView?.setAdSize(adSize)
        mAdView?.setAdUnitId(adUnit)
        // The container is emptied first so it holds exactly one ad view after this call.
        itemView.findViewById<LinearLayout>(R.id.ad_container).removeAllViews()
        itemView.findViewById<LinearLayout>(R.id.ad_container).addView(mAdView)
        mAdView?.loadAd(request)
        Log.d("AdDebug", "bind -->> $adUnit")

        // The listener only logs; load failures leave the empty AdView in place.
        mAdView!!.adListener = object : AdListener() {
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                Log.e("AdDebug", "error ${adError.message}")
            }

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.v("AdDebug", "2AD loaded shown")
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        }
    }

    /**
     * Builds its own request, targeting the item's category list under "category" and attaching
     * the stored PPID.
     */
    private fun loadAdMobAd(
        adUnit: String,
        list: List<String>,
        isLastAd: Boolean = false
    ) {
        //adaptive ad size
        mAdView = AdView(itemView.context)
        var adSize: AdSize? = null
        if (isLastAd) {
            adSize = AdaptiveAdSize.getLargeBannerAdSize(itemView.context as Activity)
        } else {
            adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
        }

        mAdView?.setAdSize(adSize)
        mAdView?.setAdUnitId(adUnit)
        itemView.findViewById<LinearLayout>(R.id.ad_container).removeAllViews()
        itemView.findViewById<LinearLayout>(R.id.ad_container).addView(mAdView)
        val request = AdManagerAdRequest.Builder()
            .addCustomTargeting("category", list)
            .setPublisherProvidedId(pref.getPPID())
            .build()
        mAdView?.loadAd(request)
        Log.d("AdDebug", "bind -->> $adUnit")

        mAdView!!.adListener = object : AdListener() {
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                Log.e("AdDebug", "error ${adError.message}")
            }

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.v("AdDebug", "2AD loaded shown")
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        }
    }

    override fun bind(
        homePageVS: HomePageVS,
        position: Int,
        adapterCallbacks: AdapterCallbacks
    ) {
        boundItem = homePageVS
        boundPosition = position
        if (homePageVS is AdsData) {
            itemView.findViewById<LinearLayout>(R.id.ad_container)?.removeAllViews()
            // The cache key is the item's hashCode plus its position. The same data at a different
            // position misses the cache and loads a new ad.
            mAdView = AdViewCacheManager.getInstance().getAdView(homePageVS.hashCode(),position)
            if (mAdView != null) {
                (mAdView?.parent as? ViewGroup)?.removeView(mAdView)
                itemView.findViewById<LinearLayout>(R.id.ad_container)?.removeAllViews()
                itemView.findViewById<LinearLayout>(R.id.ad_container)?.addView(mAdView)
                Log.v(TAG, "Ad Called Cache:- ${mAdView!!.adUnitId}")
            } else {
                pref.getPreference(itemView.context)
                val slot1Banner =
                    DTBAdSize(300, 250, "YOUR_APS_SLOT_UUID")
                // An APS bid is requested before the ad load. Both outcomes still load an ad:
                // success adds the bid through DTBAdUtil, and failure falls back to category
                // targeting.
                val adLoader = DTBAdRequest()
                adLoader.setSizes(slot1Banner)

                adLoader.loadAd(object : DTBAdCallback {
                    override fun onFailure(adError: AdError) {
                        /** return default ads if APS request fails */
                        Log.e("ApsAdcall", "APS banner ad load has failed BannerAdHolder: " + adError.message)
                        if (boundItem !== homePageVS || boundPosition != position) return
                        loadAdMobAd(
                            homePageVS.adUnit,
                            homePageVS.customTarget,
                            homePageVS.isLastAd
                        )
                        // Storing the new view makes later binds of this item and position take
                        // the cache branch.
                        AdViewCacheManager.getInstance().saveAdviewMap(homePageVS.hashCode(),position,mAdView)
                    }

                    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                        Log.e("ApsAdcall", "APS banner ad loaded BannerAdHolder: ")
                        if (boundItem !== homePageVS || boundPosition != position) return
                        val adManagerAdRequest =
                            DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse).build()

                        loadAdMobAd(
                            homePageVS.adUnit,
                            adManagerAdRequest,
                            homePageVS.isLastAd
                        )
                        AdViewCacheManager.getInstance().saveAdviewMap(homePageVS.hashCode(),position,mAdView)
                    }
                })

                Log.v(TAG, "Ad Called:- ${homePageVS.adUnit}")
            }
        }
    }
}
