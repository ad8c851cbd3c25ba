/*
 * Shows a banner ad in a news row. bind reuses an AdView cached in AdViewCacheManager under the
 * News item's hash and position; otherwise it sends a 300x250 DTB bid request, and its callback
 * loads a Google Mobile Ads AdView with either the bid's request or fixed category targeting. Each
 * loadAdMobAd overload creates the AdView once per holder, puts it into R.id.ad_container and
 * loads it, and on later calls only loads a new request into that view. The callbacks store the
 * current mAdView in the cache, and adCalledFor stops a repeat bind of the same item from sending
 * a second request.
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
import com.android.kotlinbase.sessionlanding.api.model.News
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionItemVs
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * Holder for SessionItemVs.SessionItemType.ADSVIEW rows bound with a News item; the ad unit id
 * passed to the loads is the item's nCommentCount value.
 */
class BannerAdHolder2( inflater: LayoutInflater, parent: ViewGroup,val section: String) : SessionBaseViewHolder(inflater, parent,SessionItemVs.SessionItemType.ADSVIEW.value) {
    private var TAG = BannerAdHolder::class.java.simpleName
    /**
     * Banner owned by this row. Each bind that is not skipped overwrites it with the cache lookup
     * result, so it is null after a miss until a load creates a new view.
     */
    var mAdView: AdView?=null
    val pref:Preferences = Preferences()
    /**
     * Hash and position of the item whose APS request was sent last; a bind of that item again is
     * skipped. A bind served from the cache clears it.
     */
    private var adCalledFor: Pair<Int, Int>? = null

    /**
     * Path taken after a successful bid; the request already holds the bid's targeting. The first
     * call needs itemView.context to be an Activity for AdaptiveAdSize. Later calls ignore adUnit
     * and reload the existing view.
     */
    private fun loadAdMobAd(adUnit:String,request:AdManagerAdRequest){
        if(mAdView==null) {
            mAdView = AdView(itemView.context)

            val adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
            mAdView?.setAdSize(adSize)
            mAdView?.adUnitId = adUnit
            val craditContianer =
                itemView.findViewById<View>(R.id.ad_container) as LinearLayout
            craditContianer.removeAllViews()
            craditContianer.addView(mAdView)
            val adRequest = request
            adRequest.isTestDevice(AajTakApplication.appContext)
            mAdView!!.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError:LoadAdError) {
                    Log.e("Session ADError", adError.message)
                }

                override fun onAdLoaded() {
                    Log.v("Session AD", "AD loaded shown")
                }
            }
            mAdView?.loadAd(adRequest)
        }else{
            Log.e("SessionAds","NOT NULL CASE")
            mAdView?.loadAd(request)
        }

    }

    /**
     * Path taken when the bid fails. The request has no bid keys, and the first and later loads
     * both use the same fixed category values, so the targeting here does not depend on the bound
     * item.
     */
    private fun loadAdMobAd(adUnit:String){
        if(mAdView==null) {
            mAdView = AdView(itemView.context)

            val adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
            mAdView?.setAdSize(adSize)
            mAdView?.adUnitId = adUnit
            val craditContianer =
                itemView.findViewById<View>(R.id.ad_container) as LinearLayout
            // Clearing first keeps exactly one banner in the container of a recycled row.
            craditContianer.removeAllViews()
            craditContianer.addView(mAdView)

            val adRequest = AdManagerAdRequest.Builder()
                .addCustomTargeting("category", listOf("होम","ListingPage"))
                .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
                .setPublisherProvidedId(pref.getPPID())
                .build()
            adRequest.isTestDevice(AajTakApplication.appContext)
            mAdView!!.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError:LoadAdError) {
                    Log.e("Session ADError", adError.message)
                }

                override fun onAdLoaded() {
                    Log.v("Session AD", "AD loaded shown")
                }
            }
            mAdView?.loadAd(adRequest)
        }else{
            Log.e("SessionAds","NOT NULL CASE")
            val adRequest = AdManagerAdRequest.Builder()
                .addCustomTargeting("category", listOf("होम","ListingPage"))
                .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
                .setPublisherProvidedId(pref.getPPID())
                .build()

            mAdView?.loadAd(adRequest)
        }

    }

    override fun bind(data: News, position: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        if(adCalledFor != Pair(data.hashCode(), position)){
            // Reuse a cached ad view for this item; otherwise request an APS bid before loading the banner
            val isAdViewFromCache = AdViewCacheManager.getInstance().getAdView(data.hashCode(), position)
            // Assigned before the branch so a miss leaves mAdView null and the following load
            // builds a new AdView rather than reusing the last item's view.
            mAdView = isAdViewFromCache
            if (isAdViewFromCache != null) {
                adCalledFor = null
                if (isAdViewFromCache != null) {
                    // A cached AdView may still be attached to another row; it must be detached
                    // before addView, which throws IllegalStateException for a view that already
                    // has a parent.
                    if (isAdViewFromCache.parent != null) {
                        (isAdViewFromCache.parent as? ViewGroup)?.removeView(isAdViewFromCache);
                    }
                    itemView.findViewById<LinearLayout?>(R.id.ad_container)?.removeAllViews();
                    itemView.findViewById<LinearLayout?>(R.id.ad_container)?.addView(isAdViewFromCache);
                }

            }else{
                // Called with the row's context before the callbacks build requests that read
                // pref.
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

                // The callbacks run after bind returns and read the mAdView field at that time,
                // caching it under this bind's hash and position.
                mAdRequest.loadAd(object : DTBAdCallback{
                    override fun onFailure(adError: AdError) {
                        Log.e("ITGAdcall", "APS banner ad load has failed AdViewHolder: " + adError.message)
                        (data).let{
                            loadAdMobAd(it.nCommentCount)
                        }
                        AdViewCacheManager.getInstance().saveAdviewMap(data.hashCode(), position, mAdView);
                    }

                    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                        Log.e("ITGAdcall", "APS banner ad loaded AdViewHolder:")
                        var request = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse).build()
                        // The bid's targeting comes through DTBAdUtil's request builder; the ad
                        // unit is again the item's nCommentCount.
                        loadAdMobAd((data).nCommentCount,request)
                        AdViewCacheManager.getInstance().saveAdviewMap(data.hashCode(), position, mAdView);
                    }

                })
                // The item is marked right after the request is sent, before any callback, so a
                // second bind of it while the bid is pending does nothing.
                Log.v(TAG, "Ad Called:- " + data.nCommentCount)
                // A bind served from the cache never records its item.
                adCalledFor = Pair(data.hashCode(), position)
            }

        }
    }
}
