/*
 * Shows the related-podcasts section of the podcaster page as a nested list backed by a
 * PodcastersPodcastAdapter. On bind it takes the item's podcast list and marks the episode the
 * landing fragment reports as playing. It then attaches the adapter and hands it the list and the
 * author name.
 */
package com.android.kotlinbase.podcast.podcasterpage.data

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R.id as ViewIds
import com.android.kotlinbase.podcast.podcasterpage.api.model.PodcastersPodcast
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterVS
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.RelatedPodcastItemViewState
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment

class RelatedPodcastViewHolder(inflater: LayoutInflater,parent:ViewGroup) :
    BaseViewHolder(inflater,parent,PodcasterVS.PodcasterPageType.RELATED_PODCAST.value) {

    /**
     * Assigned in bind before checkWhetherPodcastPlaying, which reads it through
     * updateRecyclerView.
     */
    lateinit var podcasterList: List<PodcastersPodcast>
    /**
     * One adapter per holder, reused across binds.
     */
    val adapter = PodcastersPodcastAdapter()

    private fun checkWhetherPodcastPlaying(){
        try {
            // The lookup runs only when the back stack holds more than one entry.
            if((itemView.context as AppCompatActivity).supportFragmentManager.backStackEntryCount > 1){
                (itemView.context as AppCompatActivity).supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment == null || fragment is PodcastLandingFragment) {
                        val id = (fragment as PodcastLandingFragment).getCurrentlyPlayingPodcastId()
                        // The flag is set on the same objects later passed to updateData, so
                        // updateData's indexOfFirst turns it into previousPosition.
                        if (id != null) updateRecyclerView(
                            id,
                            fragment.isPodcastPlayingOrNot()
                        )
                    }
                }
            }
        } catch (e : Exception) {
            // On any exception the stack trace is printed and no row is marked as playing.
            e.printStackTrace()
        }
    }

    private fun updateRecyclerView(id: String, _isPlaying: Boolean) {
        Log.e(" podcastList", " $podcasterList")
        if (podcasterList.isNotEmpty()) {
            podcasterList.forEach { podcast ->
                if (podcast.id.orEmpty().isNotEmpty() && id == podcast.id)
                    podcast.isPlaying = _isPlaying
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun bind(podcastVS: PodcasterVS, position: Int) {
        if (podcastVS is RelatedPodcastItemViewState) {
            podcasterList = podcastVS.podcastList
            checkWhetherPodcastPlaying()
            itemView.findViewById<RecyclerView>(ViewIds.rvRelatedPodcast).layoutManager = LinearLayoutManager(itemView.context)
            itemView.findViewById<RecyclerView>(ViewIds.rvRelatedPodcast).adapter = adapter
            adapter.updateData(podcastVS.podcastList, podcastVS.authorName)
        }
    }
}
