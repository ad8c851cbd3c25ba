/*
 * Declares the social-media-handle row of the podcast category list, which has a show flag and
 * reports the SOCIAL_MEDIA_HANDLE type.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates

data class PodcastSocialMediaItemViewState(
    val show : Boolean
): PodcastCategoryVS{
    override fun type(): PodcastCategoryVS.PodcastCategoryType {
        return PodcastCategoryVS.PodcastCategoryType.SOCIAL_MEDIA_HANDLE
    }

    companion object {
        /**
         * The default instance has show set to true.
         */
        val EMPTY = PodcastSocialMediaItemViewState(true)
    }
}
