/*
 * Ad row of the detail list; type() maps it to the ad layout.
 */
package com.android.kotlinbase.podcast.podcastdetail.api.viewstates

data class AdsViewState(val adUnit: String?, val adSize: String?, val customTarget: List<String>) : PodcastDetailVS {
    override fun type() = PodcastDetailVS.PodcastDetailType.AD_VIEW
}
