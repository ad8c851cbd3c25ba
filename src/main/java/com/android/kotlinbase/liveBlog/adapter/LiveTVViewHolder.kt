/*
 * Shows a single live TV channel inside a live blog list. Each bind passes the item's
 * LiveTVContent to the SingleChannelLiveTvComponent with the flag set to true. Each bind also
 * builds a new Firebase analytics helper and a new AdView for the item's context.
 */
package com.android.kotlinbase.liveBlog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.liveBlog.api.model.LiveTVContent
import com.android.kotlinbase.liveBlog.api.viewStates.LiveBlogDetailsVs
import com.android.kotlinbase.liveBlog.api.viewStates.LiveTvVS
import com.android.kotlinbase.uicomponents.SingleChannelLiveTvComponent
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics

class LiveTVViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseViewHolder(
    inflater,
    parent,
    LiveBlogDetailsVs.BlogType.LIVE_TV.value
) {

    lateinit var channelList: List<LiveTVContent>
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    var isShare: Boolean = false
        /**
         * Other classes can read isShare, but only this holder can change it.
         */
        private set
    private var adView: AdView? = null

    private fun setTvData(data: LiveTVContent) {
        itemView.findViewById<SingleChannelLiveTvComponent>(R.id.tvView)
            .setData(data, true)
    }

    override fun bind(liveBlogDetailsVs: LiveBlogDetailsVs, i: Int) {

        // A new helper is built on every bind and replaces the one from the previous bind.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(itemView.context)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(mFirebaseAnalytics)


        // Each bind replaces adView with a fresh AdView bound to the item's context.
        adView = AdView(itemView.context)


        // View states of other types leave the TV component showing its earlier data.
        if (liveBlogDetailsVs is LiveTvVS) {
            setTvData(liveBlogDetailsVs.liveTv)
        }
    }

}
