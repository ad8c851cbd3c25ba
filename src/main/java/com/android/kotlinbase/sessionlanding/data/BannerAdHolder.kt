/*
 * Shows a banner ad inside a session list row, either by reattaching an AdView held in
 * AdViewCacheManager under the item's hash and position, or by first sending a 300x250 bid request
 * through the DTB (APS) SDK and then loading a Google Mobile Ads AdView from its callback. bind
 * drives the flow. Both loadAdMobAd overloads create the AdView once per holder, put it into
 * R.id.ad_container and load it; on later calls they only load a new request into that same view.
 * After either callback, the current mAdView is stored in the cache so a later bind of the same
 * item at the same position can reuse it. The mAdView and adCalledFor fields are the state shared
 * between bind and the callbacks.
 */
package com.android.kotlinbase.sessionlanding.data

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
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.home.adviewCacheManager.AdViewCacheManager
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.viewstates.AdsData
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * Row holder for SessionVS.SessionType.ADSVIEW; bind treats the item as AdsData, whose adUnit and
 * sessionTitle feed the ad request.
 */
class BannerAdHolder( inflater: LayoutInflater, parent: ViewGroup) : SessionMainViewHolder(inflater, parent,SessionVS.SessionType.ADSVIEW.value) {
    private var TAG = BannerAdHolder::class.java.simpleName
   /**
    * Banner owned by this row. It is null until a load creates one or bind assigns a cached view,
    * and each bind that is not skipped overwrites it with the cache lookup result, which can be
    * null.
    */
   var mAdView: AdView?=null
    /**
     * Supplies the price-category targeting value and the publisher provided id used in every
     * request built in this holder.
     */
    var pref:Preferences = Preferences()
    /**
     * Hash and position of the item whose APS request was sent last; a bind of that item again is
     * skipped. A bind served from the cache clears it, so the next bind checks the cache again.
     */
    private var adCalledFor: Pair<Int, Int>? = null

    /**
     * Used after a successful DTB bid, so the request already carries the bid's targeting and no
     * custom keys are added here. The first call needs itemView.context to be an Activity for
     * AdaptiveAdSize, or the cast throws. Later calls ignore adUnit and reload the existing view.
     */
    private fun loadAdMobAd(adUnit:String,request:AdManagerAdRequest){
        if(mAdView==null) {
            mAdView = AdView(itemView.context)
            var adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
            mAdView?.setAdSize(adSize)

           mAdView?.adUnitId = adUnit
            val craditContianer =
                itemView.findViewById<View>(R.id.ad_container) as LinearLayout
            // Clearing first keeps the container at a single child, so a recycled row does not
            // show an old banner next to the new one.
            craditContianer.removeAllViews()
            craditContianer.addView(mAdView)
            val adRequest = request
            adRequest.isTestDevice(AajTakApplication.appContext)
            // The listener only logs; nothing in the holder reacts to load success or failure.
            mAdView!!.adListener = object : com.google.android.gms.ads.AdListener() {
                override fun onAdClosed() {}
                override fun onAdFailedToLoad(adError:LoadAdError) {
                    Log.e("Session ADError", adError.message)
                }

                override fun onAdLoaded() {
                    Log.v("Session AD", "AD loaded shown")
                }

                override fun onAdOpened() {
                }

                override fun onAdClicked() {
                }
            }
            mAdView?.loadAd(adRequest)
        }else{
            Log.e("SessionAds","NOT NULL CASE")
            // Reuses the view with its first ad unit id; only the request changes.
            mAdView?.loadAd(request)
        }

    }

    /**
     * Used when the DTB bid fails. The first load targets category with the item's section title.
     * On a holder that already has a view, the else branch instead targets category with the fixed
     * values session and ListingPage, and adUnit is again ignored.
     */
    private fun loadAdMobAd(adUnit:String,section:String){
        if(mAdView==null) {
            mAdView = AdView(itemView.context)

            val adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
            mAdView?.setAdSize(adSize)
            mAdView?.adUnitId = adUnit
            val craditContianer =
                itemView.findViewById<View>(R.id.ad_container) as LinearLayout
            craditContianer.removeAllViews()
            craditContianer.addView(mAdView)
            val adRequest = AdManagerAdRequest.Builder()
                .addCustomTargeting("category",section)
                .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
                .setPublisherProvidedId(pref.getPPID())
                .build()
            adRequest.isTestDevice(AajTakApplication.appContext)
            mAdView!!.adListener = object : com.google.android.gms.ads.AdListener() {
                override fun onAdClosed() {}
                override fun onAdFailedToLoad(adError:LoadAdError) {
                    Log.e("Session ADError", adError.message)
                }

                override fun onAdLoaded() {
                    Log.v("Session AD", "AD loaded shown")
                }

                override fun onAdOpened() {
                }

                override fun onAdClicked() {
                }
            }
            mAdView?.loadAd(adRequest)
        }else{
            Log.e("SessionAds","NOT NULL CASE")
            val adRequest = AdManagerAdRequest.Builder()
                .addCustomTargeting("category", listOf("session","ListingPage"))
                .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
                .setPublisherProvidedId(pref.getPPID())
                .build()
            mAdView?.loadAd(adRequest)
        }

    }

    /**
     * Example: a bind of item hash 42 at position 3 with no cache entry sends a DTB request and
     * records (42,3). A second bind of (42,3) does nothing. A bind of (42,4) looks up the cache
     * under (42,4).
     */
    override fun bind(sessionVS:SessionVS, position:Int,bookMarkDownloadCallbacks:BookMarkDownloadCallbacks) {
        if(adCalledFor != Pair(sessionVS.hashCode(), position)){
            // Reuse a cached ad view for this item; otherwise request an APS bid before loading the banner
            val isAdViewFromCache = AdViewCacheManager.getInstance().getAdView(sessionVS.hashCode(), position)
            // Assigned before the branch so that a cache miss leaves mAdView null, which makes the
            // next loadAdMobAd call build a fresh AdView instead of reloading the view from the
            // previous item.
            mAdView = isAdViewFromCache
                    if (isAdViewFromCache != null) {
                        adCalledFor = null
                        if (isAdViewFromCache != null) {
                            // A view can have only one parent, and a cached AdView may still sit
                            // in another row's container. addView would throw
                            // IllegalStateException if the view were not detached first.
                            if (isAdViewFromCache.parent != null) {
                                (isAdViewFromCache.parent as? ViewGroup)?.removeView(isAdViewFromCache);
                            }
                            itemView.findViewById<LinearLayout?>(R.id.ad_container)?.removeAllViews();
                            itemView.findViewById<LinearLayout?>(R.id.ad_container)?.addView(isAdViewFromCache);
                        }

                    }else{
                        // Called with the row's context before the request is sent and before the
                        // callbacks read pref.
                        pref.getPreference(itemView.context)
                        val mAdRequest =
                            DTBAdRequest()
                        mAdRequest.setSizes(
                            DTBAdSize(
                                300,
                                250,
                                "YOUR_APS_SLOT_UUID"
                            )
                        )
                        // Both callbacks read the mAdView field when they run, after bind has
                        // returned. The view they store under this bind's hash and position is
                        // whatever the holder holds at that moment.
                        mAdRequest.loadAd(object : DTBAdCallback{
                            // A failed bid still shows an ad: the banner loads without bid keys,
                            // targeted by the item's sessionTitle.
                            override fun onFailure(adError: AdError) {
                                Log.e("ITGAdcall", "APS banner ad load has failed AdViewHolder: " + adError.message)
                                (sessionVS as AdsData).let{
                                    loadAdMobAd(it.adUnit,it.sessionTitle)
                                }
                                AdViewCacheManager.getInstance().saveAdviewMap(sessionVS.hashCode(), position, mAdView);
                            }

                            // DTBAdUtil turns the bid response into a request builder that carries
                            // the bid's targeting; no section targeting is added on this path.
                            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                                Log.e("ITGAdcall", "APS banner ad loaded AdViewHolder:")
                                var request = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse).build()
                                loadAdMobAd((sessionVS as AdsData).adUnit,request)
                                AdViewCacheManager.getInstance().saveAdviewMap(sessionVS.hashCode(), position, mAdView);
                            }

                        })
                        // This cast also throws for non-AdsData items, and it runs before the item
                        // is recorded.
                        Log.v(TAG, "Ad Called:- " + (sessionVS as AdsData).adUnit)
                        // Recorded right after the request is sent, without waiting for either
                        // callback, so a repeat bind while the bid is pending is skipped.
                        adCalledFor = Pair(sessionVS.hashCode(), position)
                    }

        }
    }
}
