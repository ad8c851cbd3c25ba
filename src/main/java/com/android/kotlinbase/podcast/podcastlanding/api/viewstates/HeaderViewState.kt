/*
 * Section header item carrying the title, underline colour, category id, item count and more-link
 * URL, typed to use the header layout.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.viewstates

data class HeaderViewState constructor(val mainTitle: String,val underlinecolor: String,val catId: String,val listsize:Int,val moreUrl:String) :
    PodcastLandingVS {

    override fun type(): PodcastLandingVS.PodcastLandingType =
        PodcastLandingVS.PodcastLandingType.HEADER_VIEW

    companion object {
        /**
         * Default header with empty strings and a zero count.
         */
        val EMPTY = HeaderViewState(mainTitle = "",underlinecolor = "",catId = "",listsize=0,moreUrl = "")
    }
}
