/*
 * Shows a banner ad row in the live blog list. It first sends a DTB bid request for a 300x250
 * slot, then loads a Google ad view either with a request built from that bid or, if the bid
 * fails, with a request that carries its own targeting. The holder keeps its own flags, so bind
 * starts at most one load per holder instance, and later binds leave the existing view as it is.
 */
package com.android.kotlinbase.liveBlog.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.android.kotlinbase.R
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.liveBlog.api.viewStates.AdsData
import com.android.kotlinbase.liveBlog.api.viewStates.LiveBlogDetailsVs
import com.android.kotlinbase.preference.Preferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class BannerAdHolder (inflater: LayoutInflater, parent: ViewGroup, ) :
    BaseViewHolder(inflater, parent, LiveBlogDetailsVs.BlogType.AD_VIEW.value) {
    private var TAG: String = BannerAdHolder::class.java.simpleName
    /**
     * Set once the bid request is sent, so a rebind while callbacks are still pending does not
     * start a second request.
     */
    private var isAdCalled: Boolean = false
    var mAdView: AdView? = null
    var pref: Preferences = Preferences()
    override fun bind(liveBlogDetailsVs: LiveBlogDetailsVs, position: Int) {

        var bannerAd: AdsData? = null
        if (liveBlogDetailsVs is AdsData)
            bannerAd = liveBlogDetailsVs

        // Acts only for AdsData items, before any ad view exists and before a request was sent;
        // any other item leaves the row untouched.
        if (bannerAd != null && mAdView == null && !isAdCalled) {

            //Preferences
            pref.getPreference(itemView.context)

            val videoAd1Slot1 = DTBAdRequest()
            val videoAd1Slot = DTBAdSize(
                300,
                250,
                "YOUR_APS_SLOT_UUID"
            )
            videoAd1Slot1!!.setSizes(videoAd1Slot)
            videoAd1Slot1.loadAd(object : com.amazon.device.ads.DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    Log.e(
                        "AppAdcall",
                        "APS banner ad load has failed" + " AdViewHolder: " + adError.message
                    )
                    // A failed bid falls back to the overload that takes the item id and builds a
                    // targeted request.
                    loadAdMobAd(bannerAd.adUnit, bannerAd.id)
                }

                override fun onSuccess(adResponse: DTBAdResponse) {
                    Log.e("AppAdcall", "APS banner ad loaded AdViewHolder:")
                    // The request builder is seeded from the bid response so the ad call carries
                    // the bid; no category, price or PPID targeting is added on this path.
                    val adLoader = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(adResponse)
                        .build()
                    loadAdMobAd(bannerAd.adUnit, adLoader)


                }
            })
            Log.v(TAG, "Ad Called:- " + bannerAd.adUnit)
            // Set right after loadAd is called; the callbacks run later and never reset it.
            isAdCalled = true
        }
    }

    /**
     * Creates an AdView with the adaptive banner size for the hosting Activity, adds it to
     * ad_container and loads the prebuilt request; the context must be an Activity or the cast
     * throws.
     */
    private fun loadAdMobAd(_unitId: String, adManagerAdRequest: AdManagerAdRequest) {
        mAdView = AdView(itemView.context)
        val adSize: com.google.android.gms.ads.AdSize =
            AdaptiveAdSize.getBannerAdSize((itemView.context as Activity)!!)
        mAdView?.setAdSize(adSize)
        mAdView?.setAdUnitId(_unitId)
        val adContainer: LinearLayout = this.itemView.findViewById(R.id.ad_container)
        adContainer.addView(mAdView)

        // Both outcomes make the row and ad_parent_view visible, so a failed load still leaves the
        // container shown.
        mAdView!!.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("Home ADError", adError.message)
                itemView.visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.ad_parent_view).visibility = View.VISIBLE
            }

            override fun onAdLoaded() {
                itemView.visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.ad_parent_view).visibility = View.VISIBLE
                Log.v("Home ADError", "3AD loaded shown")
            }
        }
        mAdView?.loadAd(adManagerAdRequest)
    }

    /**
     * Same view setup as the bid path, but builds its own request: category gets two values, the
     * item id and "BlogPage" (id "42" gives ["42", "BlogPage"]), the price category becomes an
     * empty string when the preference is null, and the stored PPID is sent.
     */
    private fun loadAdMobAd(adUnit: String, id: String) {
        mAdView = AdView(itemView.context)
        val adSize: com.google.android.gms.ads.AdSize =
            AdaptiveAdSize.getBannerAdSize((itemView.context as Activity)!!)
        mAdView?.setAdSize(adSize)
        Log.v("adcalled--", "" + adSize)
        mAdView?.setAdUnitId(adUnit)
        val adContainer: LinearLayout = this.itemView.findViewById(R.id.ad_container)
        adContainer.addView(mAdView)
        //Admob Ad request object
        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("category", listOf(id, "BlogPage"))
            .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory()?:"")
            .setPublisherProvidedId(pref.getPPID())
            .build()

        mAdView!!.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("Home ADError", adError.message)
                itemView.visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.ad_parent_view).visibility = View.VISIBLE
            }

            override fun onAdLoaded() {
                itemView.visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.ad_parent_view).visibility = View.VISIBLE
                Log.v("Home ADError", "3AD loaded shown")
            }
        }
        mAdView?.loadAd(adRequest)
    }
}
