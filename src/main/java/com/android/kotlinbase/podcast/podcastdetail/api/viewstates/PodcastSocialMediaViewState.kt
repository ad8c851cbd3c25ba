/*
 * Social-media handles row with a show flag, drawn with its own layout.
 */
package com.android.kotlinbase.podcast.podcastdetail.api.viewstates

data class PodcastSocialMediaViewState(val show: Boolean) : PodcastDetailVS {
    override fun type() = PodcastDetailVS.PodcastDetailType.SOCIAL_MEDIA_HANDLE
}
