/*
 * Landing list item holding the featured section's title and underline colour, typed to use the
 * featured header layout.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.viewstates

data class FeaturedHeaderViewState constructor(val mainTitle: String,val underlinecolor: String) :
    PodcastLandingVS {

    override fun type(): PodcastLandingVS.PodcastLandingType =
        PodcastLandingVS.PodcastLandingType.FEATURED_HEADER_VIEW

    companion object {
        /**
         * Placeholder item with both strings empty.
         */
        val EMPTY = FeaturedHeaderViewState(mainTitle = "",underlinecolor = "")
    }
}
