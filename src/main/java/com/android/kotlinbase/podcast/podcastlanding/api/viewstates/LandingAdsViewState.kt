/*
 * Advertisement slot in the landing list; its unit and size may be null, and its type selects the
 * ad layout.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.viewstates

data class LandingAdsViewState constructor(val adUnit: String?,val adSize: String?) : PodcastLandingVS {

    override fun type(): PodcastLandingVS.PodcastLandingType =
        PodcastLandingVS.PodcastLandingType.AD_VIEW
}
