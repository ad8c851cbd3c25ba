/*
 * Binds an ads row by building one adaptive banner on first bind, adding it to the row's ad
 * container and loading it with price, category and publisher-provided-id targeting. mAdView and
 * isAdCalled limit this to one load per holder, so later binds, including rebinds after recycling,
 * leave the existing banner as it is. Rows whose state is not AdsData are ignored.
 */
package com.android.kotlinbase.podcast.podcasterpage.data

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.android.kotlinbase.R
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.AdsData
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterVS
import com.android.kotlinbase.preference.Preferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class BannerAdHolder constructor(
    inflater: LayoutInflater, parent: ViewGroup
) : BaseViewHolder(inflater, parent, PodcasterVS.PodcasterPageType.AD_VIEW.value){

    private var TAG = BannerAdHolder::class.java.simpleName
    var mAdView: AdView?= null
    /**
     * Set after loadAd is called; together with the mAdView null check it keeps each holder to a
     * single ad request.
     */
    private var isAdCalled = false
    var pref: Preferences = Preferences()

    override fun bind(videoLandingVS: PodcasterVS, position: Int) {

        if ((videoLandingVS is AdsData) && (mAdView == null) && !isAdCalled) {
            // Runs before the request is built, since the request reads pref.getAdsPriceCategory() and
            // pref.getPPID().
            pref.getPreference(itemView.context)
            mAdView = AdView(itemView.context)
            // Casts the row's context to Activity to size the banner, so the list must be inflated
            // with an Activity context or this throws ClassCastException.
            val bannerAdSize = AdaptiveAdSize.getBannerAdSize(itemView.context as Activity)
            mAdView?.setAdSize(bannerAdSize)
            mAdView?.setAdUnitId(videoLandingVS.adUnit)

            val adContainer = itemView.findViewById<LinearLayout>(R.id.ad_container)
            // The banner is appended to the container, and the guard above means a holder adds at
            // most one banner in its lifetime.
            adContainer.addView(mAdView)
            val adRequest =
                AdManagerAdRequest.Builder().addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
                    .addCustomTargeting("category", videoLandingVS.customTarget).setPublisherProvidedId(pref.getPPID()).build()

            mAdView!!.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                }

                override fun onAdLoaded() {
                }
            })
            mAdView?.loadAd(adRequest)
            Log.v(TAG, "Ad Called:- ${videoLandingVS.adUnit}")
            isAdCalled = true
        }
    }
}
