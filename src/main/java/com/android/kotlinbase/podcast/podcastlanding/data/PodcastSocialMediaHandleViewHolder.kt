/*
 * Supplies the podcast landing list's social-media-handle row: the constructor hands
 * BaseViewHolder the inflater, parent and the SOCIAL_MEDIA_HANDLE type value, and bind reads
 * neither the view state nor the position.
 */
package com.android.kotlinbase.podcast.podcastlanding.data

import android.view.LayoutInflater
import android.view.ViewGroup

import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingVS

class PodcastSocialMediaHandleViewHolder(inflater: LayoutInflater,
                                         parent: ViewGroup) :
    BaseViewHolder(
        inflater = inflater,
        parent = parent,
        type = PodcastLandingVS.PodcastLandingType.SOCIAL_MEDIA_HANDLE.value
    ) {
    override fun bind(podcastDetailVS: PodcastLandingVS, position: Int) {
    }
}
