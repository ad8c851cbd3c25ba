package com.android.kotlinbase.videodetail.viewholders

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
import com.android.kotlinbase.videodetail.BookMarkDownloadCallbacks
import com.android.kotlinbase.videodetail.api.viewstates.BannerAdViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * Banner ad row. An APS bid is requested first. An Ad Manager banner is then loaded, either from
 * that bid or, on failure, with this holder's own targeting.
 */
class BannerAdViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, VideoDetailVS.VideoDetailType.BANNER_AD_ITEM_VIEW.value) {
    var pref = Preferences()
    var mAdView: AdView? = null

    private fun createCustomTarget(): List<String> {
        return listOf("VideoDetail","VideoDetailPage")
    }


    /**
     * Used after an APS success. The request comes from the APS response, so the category
     * targeting and PPID of the fallback path are not added here.
     */
    private fun loadAdMobAd(adUnitId: String, amazonAdResponse: AdManagerAdRequest) {
        mAdView?.destroy()
        mAdView = AdView(itemView.context)
        val context = itemView.context
        // The context must be an Activity, or this cast throws.
        val adSize: AdSize = AdaptiveAdSize.getBannerAdSize(context as Activity)
        mAdView?.setAdSize(adSize)
        mAdView?.setAdUnitId(adUnitId)
        val adView = mAdView
        if (adView != null) {
            // A new AdView has no parent. The step that matters is clearing the container, so a
            // rebind shows one banner, not several.
            if (adView.parent != null) {
                (adView.parent as? ViewGroup)?.removeView(adView)
            }
            itemView.findViewById<LinearLayout>(R.id.ad_container)?.removeAllViews()
        }
        itemView.findViewById<LinearLayout>( R.id.ad_container).addView(mAdView)
        mAdView?.loadAd(amazonAdResponse)
        // The listener is attached after loadAd, and its callbacks only log.
        mAdView!!.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.v("ITGAdCall", "onAdLoaded")

            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("ITGAdCall", "onAdFailedToLoad  " + adError.message)
                // Code to be executed when an ad request fails.
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        }
    }
    /**
     * Fallback used when the APS request fails. It adds category targeting and the stored PPID.
     */
    private fun loadAdMobAd(adUnitId: String?) {
        mAdView?.destroy()
        mAdView = AdView(itemView.context)
        val context = itemView.context
        val adSize: AdSize = AdaptiveAdSize.getBannerAdSize(context as Activity)
        mAdView?.setAdSize(adSize)
        mAdView?.setAdUnitId(adUnitId)
        val adView = mAdView
        if (adView != null) {
            if (adView.parent != null) {
                (adView.parent as? ViewGroup)?.removeView(adView)
            }
            itemView.findViewById<LinearLayout>(R.id.ad_container)?.removeAllViews()
        }
        itemView.findViewById<LinearLayout>( R.id.ad_container).addView(mAdView)

        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("category", createCustomTarget())
            .setPublisherProvidedId(pref.getPPID())
            .build()
        mAdView?.loadAd(adRequest)
        mAdView!!.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.v("ITGAdCall", "1AD loaded shown")
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("ITGAdCall", "error  " + adError.message)
                // Code to be executed when an ad request fails.
            }
            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        }
    }
    override fun bind(
        videoDetailVS: VideoDetailVS, progressBar: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        if (videoDetailVS is BannerAdViewState) {
            // Loaded before the asynchronous request so the fallback can read the PPID.
            pref.getPreference(itemView.context)
            val request = DTBAdRequest()
            // The APS request asks for a 300 x 250 slot.
            request.setSizes(DTBAdSize( 300, 250, "YOUR_APS_SLOT_UUID"))
            request.loadAd(object: DTBAdCallback{
                override fun onFailure(adError: AdError) {
                    Log.e("ITGAdcall", "APS banner ad load has failed: " + adError.message)
                    // Even when the APS request fails, a banner is still loaded using this
                    // holder's own targeting.
                    loadAdMobAd(videoDetailVS.adsUnit)
                }

                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    Log.v("ITGAdcall", "APS banner ad loaded: ")
                    val adRequest = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse)
                        .build()
                    // !! throws here if adsUnit is null.
                    loadAdMobAd(videoDetailVS.adsUnit!!, adRequest)
                }

            })
            Log.v("VideoDetail Ads", "Ad Called:- " + videoDetailVS.adsUnit)
        }
    }
}
