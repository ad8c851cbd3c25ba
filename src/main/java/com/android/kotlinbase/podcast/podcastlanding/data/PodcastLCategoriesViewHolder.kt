/*
 * Binds the podcast-section row of the landing list. Given a PodcastSectionItemViewState, it fills
 * that row's inner list with the section's items laid out horizontally, then logs a screen-view
 * event to Firebase Analytics.
 */
package com.android.kotlinbase.podcast.podcastlanding.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingVS
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastSectionItemViewState
import com.google.firebase.analytics.FirebaseAnalytics

class PodcastLCategoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseViewHolder(
    inflater = inflater,
    parent = parent,
    type = PodcastLandingVS.PodcastLandingType.PODCAST_SECTION.value
) {

    /**
     * It is lateinit and assigned again on each matching bind, so it has no value before the first
     * such bind.
     */
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun bind(podcastDetailVS: PodcastLandingVS, position: Int) {
        // Any other view-state type leaves the row untouched: no adapter is attached and no event
        // is logged.
        if (podcastDetailVS is PodcastSectionItemViewState) {
            // A new layout manager and adapter are built on every bind, replacing whatever this
            // recycled holder showed before.
            itemView.findViewById<RecyclerView>(R.id.rvRelatedPodcast).layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.rvRelatedPodcast).adapter =
                PodcastLCategoriesAdapter(podcastDetailVS.videoList)

            // This runs on each bind, so a row that scrolls back into view logs another screen
            // view.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(itemView.context)
            firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Podcast_listing")
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PodcastListingctivity")
            firebaseAnalyticsHelper.logScreenViewEvent(bundle)
        }
    }
}
