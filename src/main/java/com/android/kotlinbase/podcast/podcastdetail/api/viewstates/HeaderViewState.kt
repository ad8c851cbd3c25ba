/*
 * Section header row of the detail list, drawn with the header layout.
 */
package com.android.kotlinbase.podcast.podcastdetail.api.viewstates

data class HeaderViewState(val mainTitle: String, val underlinecolor: String) : PodcastDetailVS {
    override fun type() = PodcastDetailVS.PodcastDetailType.HEADER_VIEW
}
