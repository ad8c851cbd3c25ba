/*
 * Declares a spacer row for the podcast category list, which has a show flag and reports the
 * SPACE_VIEW type.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates

data class SpaceViewState(
    val show : Boolean,
): PodcastCategoryVS{
    override fun type(): PodcastCategoryVS.PodcastCategoryType {
        return PodcastCategoryVS.PodcastCategoryType.SPACE_VIEW
    }
}
