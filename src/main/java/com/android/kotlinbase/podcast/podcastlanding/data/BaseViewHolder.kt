/*
 * Base for landing-list rows: the type value is inflated as a layout into parent without
 * attaching, and subclasses fill it in bind.
 */
package com.android.kotlinbase.podcast.podcastlanding.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingVS

abstract class BaseViewHolder(inflater: LayoutInflater, parent: ViewGroup, type : Int) :
        RecyclerView.ViewHolder(inflater.inflate(type, parent, false)) {
    abstract fun bind(podcastDetailVS: PodcastLandingVS, position: Int)
}
