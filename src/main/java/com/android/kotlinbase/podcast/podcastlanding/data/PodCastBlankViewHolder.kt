/*
 * Placeholder row: the base holder inflates the BLANK_VIEW_HOLDER layout, and bind does nothing,
 * so the row always looks the same.
 */
package com.android.kotlinbase.podcast.podcastlanding.data

import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingVS

class PodCastBlankViewHolder(inflater: LayoutInflater, parent: ViewGroup)
    : BaseViewHolder(inflater, parent, PodcastLandingVS.PodcastLandingType.BLANK_VIEW_HOLDER.value) {
    override fun bind(videoLandingVS: PodcastLandingVS, position: Int) {

    }
}
