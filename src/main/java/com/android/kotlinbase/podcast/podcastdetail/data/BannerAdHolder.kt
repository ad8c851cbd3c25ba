/*
 * Shows a Google Mobile Ads banner as one row of the podcast detail list. The first time it is
 * bound to an AdsViewState, it builds an AdView sized by AdaptiveAdSize and adds it to the row's
 * ad container. It then loads an Ad Manager request with price, category and publisher-provided ID
 * targeting. The mAdView and isAdCalled fields together keep a recycled holder from creating or
 * loading a second banner.
 */
package com.android.kotlinbase.podcast.podcastdetail.data

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.android.kotlinbase.R
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.AdsViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailVS
import com.android.kotlinbase.preference.Preferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class BannerAdHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, PodcastDetailVS.PodcastDetailType.AD_VIEW.value) {
    private var TAG = BannerAdHolder::class.java.simpleName
    /**
     * Set to true once loadAd has been issued; together with mAdView it gates all the setup in
     * bind.
     */
    private var isAdCalled = false
    var mAdView: AdView? = null

    val pref = Preferences()

    override fun bind(
        videoLandingVS: PodcastDetailVS,
        position: Int,
        mContext: Context,
        mActivity: FragmentActivity
    ) {
        // Load the banner only once per holder
        if (videoLandingVS is AdsViewState && mAdView == null && !isAdCalled) {

            // Runs before pref.getAdsPriceCategory and pref.getPPID are read for the request
            // below.
            pref.getPreference(itemView.context)

            mAdView = AdView(itemView.context)
            // The cast requires the item view's context to be an Activity.
            val adSize: AdSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
            mAdView?.setAdSize(adSize)
            videoLandingVS.adUnit?.let { mAdView?.adUnitId = it }
            // The banner is added to this container only once, because of the guard above.
            val adContainerView = itemView.findViewById<ViewGroup>(R.id.ad_container) as LinearLayout
            adContainerView.addView(mAdView)

            val adRequest = AdManagerAdRequest.Builder()
                .addCustomTargeting("Itgddevprice",pref.getAdsPriceCategory())
                .addCustomTargeting("category",videoLandingVS.customTarget)

                .setPublisherProvidedId(pref.getPPID())
                .build()

            mAdView!!.adListener = object : AdListener() {
                override fun onAdLoaded() {

                }

                override fun onAdFailedToLoad(adError: LoadAdError) {

                }
            }
            mAdView?.loadAd(adRequest)
            Log.v(TAG, "Ad Called:- ${videoLandingVS.adUnit}")
            isAdCalled = true
        }
    }
}
