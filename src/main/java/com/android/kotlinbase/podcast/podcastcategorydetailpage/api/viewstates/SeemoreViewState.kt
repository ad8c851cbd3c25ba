/*
 * Declares the "see more" row of the podcast category list, which carries a main title and reports
 * the SEEMORE_VIEW type.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates

data class SeemoreViewState(
    val mainTitle : String,
):PodcastCategoryVS{
    override fun type(): PodcastCategoryVS.PodcastCategoryType {
        return PodcastCategoryVS.PodcastCategoryType.SEEMORE_VIEW
    }

    companion object {
        /**
         * The default instance has an empty title.
         */
        val EMPTY = SeemoreViewState(
            mainTitle = "",
        )
    }

}
