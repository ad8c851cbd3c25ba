/*
 * Blank placeholder item in the landing list, whose type selects the blank view holder layout.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.viewstates

data class BlankViewState constructor(val isShown: Boolean) : PodcastLandingVS {

    override fun type(): PodcastLandingVS.PodcastLandingType =
        PodcastLandingVS.PodcastLandingType.BLANK_VIEW_HOLDER
}
