/*
 * Shows one banner ad inside a live-TV list row. On the first bind with an AdsData state, bind
 * starts an APS request for a 300x250 slot. If that request fails, the code falls back to an Ad
 * Manager request with category, price and PPID targeting. If it succeeds, the request is built
 * from the APS response. Both paths create an adaptive AdView, append it to ad_container and load
 * it.
 */
package com.android.kotlinbase.livetv.data

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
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
import com.android.kotlinbase.livetv.api.viewstates.AdsData
import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS
import com.android.kotlinbase.livetv.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.preference.Preferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.util.Arrays

/*
 * For banner *
 * */
class BannerAdHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, LiveTvVS.LiveTvType.LIVE_TV_AD_VIEW.value) {


    /**
     * Set as soon as the APS request starts, because mAdView stays null until a callback arrives.
     * Without this flag, a rebind in that window would send a second request.
     */
    private var isAdCalled = false

    /**
     * Null until one of the load paths runs; once it is set, bind skips all further requests for
     * this holder.
     */
    var mAdView: AdView? = null

    private lateinit var TAG: String

    /**
     * Supplies the targeting values. bind calls getPreference with the row's context before either
     * load path reads them.
     */
    val pref = Preferences()

    init {
        TAG = BannerAdHolder::class.java.simpleName
    }

    /*
 * common function for adding a banner to ad container.
 * */
    private fun loadAdMobAd(
        AD_UNIT_ID: String
    ) {
        Log.e("bindtvads: ", AD_UNIT_ID)
        mAdView = AdView(itemView.context)
        // The cast assumes the row's context is an Activity; any other context throws a
        // ClassCastException.
        mAdView?.adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
        mAdView?.adUnitId = AD_UNIT_ID
        val adview = itemView.findViewById<LinearLayout>(R.id.ad_container)
        // Each call appends a new view to the container and does not remove earlier ones.
        adview.addView(mAdView)
        // Targets the fixed live-TV category list (or an empty list if it is null), the stored
        // price category and the publisher-provided id.
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("category", getLiveTVCustomTarget() ?: emptyList())
            .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
            .setPublisherProvidedId(pref.getPPID())
            .build()
        mAdView!!.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Code to be executed when an ad request fails.
                Log.e("Session ADError", loadAdError.message)
            }

            override fun onAdLoaded() {
                Log.v("Session AD", "5AD loaded shown")
            }
        }
        mAdView?.loadAd(adRequest)
    }

    /*
    * common function for adding a banner to ad container.
    * */
    private fun loadAdMobAd(
        AD_UNIT_ID: String,
        adRequest: AdManagerAdRequest
    ) {
        // Does the same view setup as the one-argument overload, but the caller supplies the
        // request, so no custom targeting is added here.
        Log.e("bindtvads: ", AD_UNIT_ID)
        mAdView = AdView(itemView.context)
        mAdView?.adSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
        mAdView?.adUnitId = AD_UNIT_ID
        val adview = itemView.findViewById<LinearLayout>(R.id.ad_container)
        adview.addView(mAdView)
        mAdView!!.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Code to be executed when an ad request fails.
                Log.e("Session ADError", loadAdError.message)
            }

            override fun onAdLoaded() {
                Log.v("Session AD", "5AD loaded shown")
            }
        }
        mAdView?.loadAd(adRequest)
    }

    /*
    * function to get custom targetting in case of live tv section *
    * */
    fun getLiveTVCustomTarget(): List<String>? {
        return Arrays.asList("लाइव टीवी")
    }

    @Override
    override fun bind(
        liveTvVS: LiveTvVS,
        position: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {

        // Only AdsData states start a load, and only once per holder; other states leave the row
        // untouched.
        if (liveTvVS is AdsData && mAdView == null && !isAdCalled) {
            pref.getPreference(itemView.context)
            val adLoader = DTBAdRequest()
            adLoader.setSizes(
                DTBAdSize(
                    300,
                    250,
                    "YOUR_APS_SLOT_UUID"
                )
            )
            // The callbacks arrive later. Both of them read liveTvVS.adUnit, which the check above
            // smart-casts to AdsData.
            adLoader.loadAd(object : DTBAdCallback{
                override fun onFailure(adError: AdError) {
                    Log.e("AppAdcall", "APS banner ad load has failed AdViewHolder: " + adError.message)
                    loadAdMobAd(liveTvVS.adUnit)
                }

                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    Log.e("AppAdcall", "APS banner ad loaded AdViewHolder:")
                    // Builds the request from the APS response instead of from the local
                    // targeting.
                    val adRequest = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse).build()
                    loadAdMobAd(liveTvVS.adUnit, adRequest)
                }
            })
            Log.v(TAG, "Ad Called:- " + liveTvVS.adUnit)
            isAdCalled = true
        }
    }

    /**
     * Converts the container width from pixels to dp and asks for an anchored adaptive banner for
     * the current orientation. If the container is not laid out yet and reports 0, the screen
     * width is used instead; e.g. 1080 px at density 2.75 gives 392 dp.
     */
    fun getadsize(context: Context, container: View): AdSize {
        val display = (context as Activity).windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = container.getWidth().toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
