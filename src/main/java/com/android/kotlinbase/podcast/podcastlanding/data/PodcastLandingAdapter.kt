/*
 * Drives the podcast landing screen's vertical list. Each PodcastLandingVS item reports a type
 * whose ordinal becomes the RecyclerView view type, and onCreateViewHolder maps that number back
 * to a type to choose a BaseViewHolder subclass. updateData swaps in the whole list together with
 * a position and redraws everything, while each holder does its own binding.
 */
package com.android.kotlinbase.podcast.podcastlanding.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingMainViewState
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingVS
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingVS.PodcastLandingType.*

class PodcastLandingAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    var data: List<PodcastLandingVS> = ArrayList()
    // This stays -1 until updateData sets it. It is read only when a featured-podcast holder is
    // created, so each such holder keeps the value current at its creation.
    var position: Int=-1

    override fun getItemCount(): Int =
        data.size

    // onCreateViewHolder relies on PodcastLandingType.from turning this ordinal back into the same
    // entry.
    override fun getItemViewType(position: Int): Int =
        data[position].type().ordinal

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The when must name every entry, so any new PodcastLandingType entry needs its own branch
        // here.
        return when (PodcastLandingVS.PodcastLandingType.from(viewType)) {
            HEADER_VIEW -> HeaderItemViewHolder(layoutInflater, parent)
            FEATURED_HEADER_VIEW -> FeaturedHeaderItemViewHolder(layoutInflater, parent)
            FEATURED_PODCAST -> FeaturedPodcastViewHolder(layoutInflater, parent, position)
            PODCAST_SECTION -> PodcastLCategoriesViewHolder(layoutInflater, parent)
            SEEMORE_VIEW -> TODO()
            AD_VIEW -> BannerAdHolder(layoutInflater, parent)
            SOCIAL_MEDIA_HANDLE -> PodcastSocialMediaHandleViewHolder(layoutInflater, parent)
            BLANK_VIEW_HOLDER -> PodCastBlankViewHolder(layoutInflater,parent)
        }
    }

    fun updateData(list: PodcastLandingMainViewState, position: Int) {
        data = list.videoList
        this.position=position
        // Every row is redrawn. The stored position reaches only featured-podcast holders created
        // after this call.
        notifyDataSetChanged()
    }
}
