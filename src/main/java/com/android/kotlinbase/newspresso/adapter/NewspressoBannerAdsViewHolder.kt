/*
 * Puts a ready-made ad view from the AdsVs view state into the card's container on each bind. It
 * first takes the ad view off any parent it still has, since an Android view can have only one
 * parent.
 */
package com.android.kotlinbase.newspresso.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.android.kotlinbase.R
import com.android.kotlinbase.newspresso.api.NAds
import com.android.kotlinbase.newspresso.api.viewstate.AdsVs
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.google.android.gms.ads.MobileAds

class NewspressoBannerAdsViewHolder(
    inflater: LayoutInflater, parent: ViewGroup,
    private val callback: NewspressoCallback
) : BaseViewHolder(inflater, parent, NewspressoViewState.Type.BANNERADS.value) {


    private fun callAd(ads: NAds?) {
    }

    override fun bind(viewState: NewspressoViewState, position: Int, totalCardCount: Int) {
        // The cast throws ClassCastException for any view state other than AdsVs, and
        // MobileAds.initialize runs on every bind with an empty completion listener.
        viewState as AdsVs
        MobileAds.initialize(itemView.context) {

        }

        try {
            // Detach the ad view from any previous parent before re-adding it here
            if (viewState.nAdView?.parent != null){
                (viewState.nAdView?.parent as ViewGroup).removeView(viewState.nAdView)
            }

            if (itemView.findViewById<LinearLayout>(R.id.adViewNew) != null) {
                itemView.findViewById<LinearLayout>(R.id.adViewNew).removeAllViews()
                itemView.findViewById<LinearLayout>(R.id.adViewNew).addView(viewState.nAdView)

            }
        } catch (e: Exception) {
            // Any failure while moving the ad view is only printed, and the container is left as
            // it was at that point.
            e.printStackTrace()
        }

    }
}
