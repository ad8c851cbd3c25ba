/*
 * Shows one 300x250 banner per holder, loaded only on the first bind. It first asks APS for a bid.
 * On success it builds an Ad Manager request from that bid; on failure it builds one with category
 * targeting and the publisher-provided id from preferences. Either way, a new AdView replaces
 * whatever was in the ad container and loads the request.
 */
package com.android.kotlinbase.article.adapter

import com.android.kotlinbase.articlerevamp.adapter.viewholder.ArticleEnums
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
import com.android.kotlinbase.article.api.viewStates.Description
import com.android.kotlinbase.preference.Preferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class AdViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    AticleBaseViewHolder(inflater, parent, ArticleEnums.AD_VIEW.value) {

    /**
     * Set once the request is started, whatever its outcome, so later rebinds of this holder never
     * request another ad.
     */
    private var isAdCalled = false
    private var TAG = AdViewHolder::class.java.simpleName;
    val pref = Preferences()
    override fun bind(articleDetailsVs: Description, position: Int, list: String) {
        if (!isAdCalled) {
            // Loads preferences so the fallback request can read the publisher-provided id.
            pref.getPreference(itemView.context)

            // Same 300x250 size as the AdView created in both load methods.
            val apsAdView = DTBAdSize(
                300,
                250,
                "YOUR_APS_SLOT_UUID"
            )

            val dtbAdRequest = DTBAdRequest()
            dtbAdRequest.setSizes(apsAdView)

            // APS bid first; on failure fall back to a plain Ad Manager request with category targeting
            dtbAdRequest.loadAd(object : DTBAdCallback {
                override fun onSuccess(adResponse: DTBAdResponse) {
                    Log.e("ITGAdcall","APS banner ad loaded AdViewHolder: ");

                    // The builder from DTBAdUtil carries the APS bid into the Ad Manager request.
                    val adRequest:AdManagerAdRequest = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(adResponse).build()
                    // With no adsData or ad unit, nothing is loaded and the container keeps its
                    // current content.
                    articleDetailsVs.adsData?.adUnitArticle?.let {
                        loadAdMobAd(
                            it,
                            adRequest
                        )
                    }

                }

                override fun onFailure(adError: AdError) {
                    Log.e("ITGAdcall","APS banner ad load has failed AdViewHolder: " + adError.message)

                    articleDetailsVs.adsData?.adUnitArticle?.let {
                        loadAdMobAd(
                            it,
                            listOf("Story", "StoryPage")
                        )
                    }
                }
            })

            Log.v(TAG, "Ad Called:- ${articleDetailsVs.adsData?.adUnitArticle}")

            isAdCalled = true
        }
    }


    /**
     * Fallback path: builds its own request with category targeting from the given keywords and
     * the stored publisher-provided id.
     */
    private fun loadAdMobAd(
        mAdUnitId: String,
        employeeKeywords:List<String>
    ) {
        val mAdView = AdView(itemView.context)
        mAdView.setAdSize(AdSize(300, 250))

        mAdView.adUnitId = mAdUnitId
        // Clearing first keeps a single AdView in the container.
        itemView.findViewById<LinearLayout>(R.id.ad_container).removeAllViews()
        itemView.findViewById<LinearLayout>(R.id.ad_container).addView(mAdView)

        var request = AdManagerAdRequest.Builder().addCustomTargeting("category",employeeKeywords).setPublisherProvidedId(pref.getPPID()).build();

        mAdView.loadAd(request)

        Log.d("DevLog", "bind -->> $mAdUnitId")
        mAdView.adListener = object : AdListener() {
            override fun onAdClosed() {
            }

            override fun onAdFailedToLoad(errorCode: LoadAdError) {
                Log.e("DevLog", "error " + errorCode.message)
            }

            override fun onAdLoaded() {
                Log.v("DevLog","2AD loaded shown")
            }

            override fun onAdOpened() {

            }

            override fun onAdClicked() {

            }
        }


    }

    /**
     * Bid path: the caller's request is used as built, with no category targeting and no
     * publisher-provided id added here.
     */
    private fun loadAdMobAd(
        mAdUnitId: String,
        request: AdManagerAdRequest
    ) {
        val mAdView = AdView(itemView.context)
        mAdView.setAdSize(AdSize(300, 250))
        mAdView.setAdUnitId(mAdUnitId)

        itemView.findViewById<LinearLayout>(R.id.ad_container).removeAllViews()
        itemView.findViewById<LinearLayout>(R.id.ad_container).addView(mAdView)

        mAdView.loadAd(request)

        Log.v("AdViewHolder ADError","AD requested")
        mAdView.adListener = object : AdListener() {
            override fun onAdClosed() {
            }

            override fun onAdFailedToLoad(errorCode: LoadAdError) {
                Log.e("AdViewHolder ADError",errorCode.message)
            }

            override fun onAdLoaded() {
                Log.v("AdViewHolder ADError","3AD loaded shown")
            }

            override fun onAdOpened() {

            }

            override fun onAdClicked() {

            }
        }


    }
}
