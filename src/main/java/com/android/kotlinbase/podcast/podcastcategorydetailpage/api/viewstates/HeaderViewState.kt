/*
 * The header row of a category page: a title and an underline colour, typed HEADER_VIEW.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates

data class HeaderViewState(val mainTitle: String, val underlinecolor: String) : PodcastCategoryVS {
    override fun type() = PodcastCategoryVS.PodcastCategoryType.HEADER_VIEW
}
