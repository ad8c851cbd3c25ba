/*
 * Fills a home-list ad slot with a banner. On each bind it clears the slot and, if the item
 * carries an ad unit, reuses the AdView cached for that item and position. Otherwise it asks APS
 * for a 300x250 bid, then loads an Ad Manager banner into the slot and caches the new view. The
 * fields isAdCalled, boundItem and adRequestId are shared by bind and the APS callbacks, so that
 * results arriving after the holder has moved to another item are dropped.
 */
package com.android.kotlinbase.home.data

import android.app.Activity
import android.util.DisplayMetrics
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
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.HomeItemsVS
import com.android.kotlinbase.preference.Preferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class HomeItemBannerAdHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
) : HomeSectionBaseViewHolder(inflater, parent, HomeItemsVS.NewsItemType.ADS.value) {

    var mAdView: AdView? = null
    var pref: Preferences = Preferences()
    private var TAG: String

    private var isAdCalled = false
    private var boundItem: NewsList? = null
    private var adRequestId = 0

    init {
        TAG = HomeItemBannerAdHolder::class.java.simpleName
    }

    /**
     * These two values are sent under the "category" custom-targeting key in the request without
     * an APS bid.
     */
    private fun createCustomTarget(): List<String> {
        return arrayOf("होम", "ListingPage").asList()
    }

    /**
     * The width in dp is the screen width in pixels divided by density, truncated. For example,
     * 1080 px at density 2.75 gives 392 dp, with 280 dp as the maximum inline height.
     */
    private fun getAdSize(): com.google.android.gms.ads.AdSize {
        val display = ((itemView.context) as Activity).windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        val adWidthPixels = outMetrics.widthPixels
        val adWidth = (adWidthPixels / density).toInt()
        return com.google.android.gms.ads.AdSize.getInlineAdaptiveBannerAdSize(adWidth, 280)
    }

    /**
     * Each call builds a new AdView and appends it to ad_container. The request carries category
     * targeting and the publisher-provided ID from Preferences.
     */
    private fun loadAdMobAd(adUnitId: String) {
        mAdView = AdView(itemView.context)
        val adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
        mAdView?.setAdSize(adSize)
        mAdView?.adUnitId = adUnitId
        val adContainer = itemView.findViewById<LinearLayout>(R.id.ad_container)
        adContainer.addView(mAdView)
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("category", createCustomTarget())
            .setPublisherProvidedId(pref.getPPID())
            .build()
        mAdView?.loadAd(adRequest)
        mAdView!!.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.v("DemoAdCall", "1AD loaded shown");
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("DemoAdCall","error  "+adError.message)
            }

            override fun onAdOpened() {}

            override fun onAdClicked() {}

            override fun onAdClosed() {}
        }

    }

    /**
     * Same as the overload above, but it loads the caller's request as given, here the one built
     * from the APS response, without adding the category targeting or PPID.
     */
    private fun loadAdMobAd(adUnitId: String, adRequest: AdManagerAdRequest) {
        mAdView = AdView(itemView.context)
        val adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
        mAdView?.setAdSize(adSize)
        mAdView?.adUnitId = adUnitId
        val adContainer = itemView.findViewById<LinearLayout>(R.id.ad_container)
        adContainer.addView(mAdView)
        mAdView?.loadAd(adRequest)
        mAdView!!.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.v("DemoAdCall", "onAdLoaded");
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("DemoAdCall","onAdFailedToLoad  "+adError.message)
            }

            override fun onAdOpened() {}

            override fun onAdClicked() {}

            override fun onAdClosed() {}
        }

    }

    override fun bind(
        homeItemsVS: NewsList,
        position: Int,
        callbacks: AdapterCallbacks?,
    ) {

        // A recycled holder may still show the previous item's ad, so the slot is emptied before
        // anything else.
        itemView.findViewById<LinearLayout>(R.id.ad_container)?.removeAllViews()

        // isAdCalled belongs to this holder instance and is reset when another item is bound or the
        // request completes, so a rebind of the same item does not repeat a pending request.
        if (boundItem !== homeItemsVS) {
            isAdCalled = false
            // Bumping the ID makes any APS callback still pending for the previous item fail its
            // requestId check and return.
            adRequestId++
        }
        boundItem = homeItemsVS
        if (homeItemsVS.adsUnit != null && !isAdCalled) {
            // The cache is keyed by the item's hashCode together with the adapter position, so the
            // same item at another position misses the cache.
            val adView = AdViewCacheManager.getInstance().getAdView(homeItemsVS.hashCode(), position)

            mAdView = adView

            if (mAdView != null) {
                //Ad already loaded
                mAdView?.let {
                    // A View can have only one parent, and addView throws if the cached view is
                    // still attached elsewhere, so it is detached first.
                    if (it.parent != null) {
                        (it.parent as? ViewGroup)?.removeView(it)
                    }
                    //Binding
                    itemView.findViewById<LinearLayout>(R.id.ad_container)?.removeAllViews()
                    itemView.findViewById<LinearLayout>(R.id.ad_container)?.addView(it)
                }
                // A cached ad is reused as is, so no new APS or Ad Manager request is made.
                return
            }

            //load a new Ad
            pref.getPreference(itemView.context)

            val dtbAdRequest = DTBAdRequest()
            dtbAdRequest.setSizes(DTBAdSize(300, 250, "YOUR_APS_SLOT_UUID"))
            val requestId = ++adRequestId
            // Either callback of the current request ends in an Ad Manager load: success passes the
            // APS bid through the request, and failure uses the plain targeted request.
            dtbAdRequest.loadAd(object : DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    Log.e(
                        "DemoAdcall",
                        "APS banner ad load has failed: " + adError.getMessage()
                    )

                    // A stale result is ignored, so it never adds a view to a slot now showing
                    // another item.
                    if (requestId != adRequestId) return
                    loadAdMobAd(homeItemsVS.adsUnit!!)
                    AdViewCacheManager.getInstance().saveAdviewMap(homeItemsVS.hashCode(),position,mAdView)
                    isAdCalled = false
                }

                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    Log.v("DemoAdcall", "APS banner ad loaded: ")

                    val adRequest =
                        DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse).build()

                    // The staleness check runs after the bid request is built, so a stale bid is
                    // built and then discarded.
                    if (requestId != adRequestId) return
                    loadAdMobAd(homeItemsVS.adsUnit!!, adRequest)
                    AdViewCacheManager.getInstance().saveAdviewMap(homeItemsVS.hashCode(),position,mAdView)
                    isAdCalled = false
                }
            })

            Log.v(TAG, "Ad Called:- " + homeItemsVS.adsUnit)
            // This marks a request as pending, so a rebind of the same item skips loading until a
            // callback clears the flag.
            isAdCalled = true
        }

    }

}
