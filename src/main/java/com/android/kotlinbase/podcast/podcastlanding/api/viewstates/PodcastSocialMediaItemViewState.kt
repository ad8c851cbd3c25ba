/*
 * Landing-list entry that always reports the SOCIAL_MEDIA_HANDLE type and holds only a show flag,
 * which EMPTY sets to true.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.viewstates

data class PodcastSocialMediaItemViewState(val show:Boolean):PodcastLandingVS {
    override fun type(): PodcastLandingVS.PodcastLandingType {
        return PodcastLandingVS.PodcastLandingType.SOCIAL_MEDIA_HANDLE
    }

    companion object {
        val EMPTY = PodcastSocialMediaItemViewState(
                show = true
        )
    }
}
