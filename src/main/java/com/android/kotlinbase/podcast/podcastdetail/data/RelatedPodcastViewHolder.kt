/*
 * Binds the related-podcast section of a podcast detail screen. For a RelatedPodcastItemViewState,
 * bind stores the list, marks the item that a PodcastLandingFragment reports as playing, attaches
 * a vertical list with the holder's adapter and loads the list into it. The flags are set on the
 * same RelatedPodcast objects the adapter then holds, so updateData computes its previousPosition
 * from them. updateRecyclerView can also be called later with an id and a state once bind has set
 * videoList.
 */
package com.android.kotlinbase.podcast.podcastdetail.data

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R.id as ViewIds
import com.android.kotlinbase.podcast.podcastdetail.api.model.RelatedPodcast
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailVS
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.RelatedPodcastItemViewState
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment

class RelatedPodcastViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, PodcastDetailVS.PodcastDetailType.RELATED_PODCAST.value) {
    /**
     * One adapter per holder, reused on every bind.
     */
    var adapter = RelatedPodcastAdapter()
    /**
     * Must be set by bind before updateRecyclerView runs, or reading it throws.
     */
    lateinit var videoList: List<RelatedPodcast>

    override fun bind(
        podcastDetailVS: PodcastDetailVS,
        position: Int,
        activityContext: Context,
        activity: FragmentActivity
    ) {
        // Other view-state types leave the row untouched.
        when (podcastDetailVS) {
            is RelatedPodcastItemViewState -> {
                videoList = podcastDetailVS.videoList
                // Runs before updateData so the flags it sets are already on the items when the
                // adapter looks for the playing row.
                checkWhetherPodcastPlaying()
                itemView.findViewById<RecyclerView>(ViewIds.rvRelatedPodcast).layoutManager =
                    LinearLayoutManager(itemView.context)
                itemView.findViewById<RecyclerView>(ViewIds.rvRelatedPodcast).adapter = adapter
                adapter.updateData(podcastDetailVS.videoList, podcastDetailVS.categoryTitle)

            }
        }
    }

    private fun checkWhetherPodcastPlaying() {
        try {
            // Fragments are checked only when the back stack has more than one entry. Any
            // exception, including a context that is not an AppCompatActivity, is caught and
            // printed, leaving the flags as they were.
            if ((itemView.context as AppCompatActivity).supportFragmentManager.backStackEntryCount > 1) {
                for (fragment in (itemView.context as AppCompatActivity).supportFragmentManager?.fragments
                    ?: emptyList()) {
                    if (fragment is PodcastLandingFragment) {
                        // Only a fragment that reports a non-null playing id changes the list.
                        fragment.currentlyPlayingPodcastId?.let {
                            updateRecyclerView(
                                it,
                                fragment.isPodcastPlayingOrNot()
                            )
                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateRecyclerView(podcastId: String, isPodcastPlay: Boolean) {
        Log.e(" podcastList", " ${videoList.toString()}")
        // An empty list changes nothing and triggers no redraw.
        if (videoList.isNotEmpty()) {
            videoList.forEach {
                // An item matches only when the ids are equal. Null or empty ids are
                // skipped.
                if (!it.id.isNullOrEmpty() && it.id == podcastId) {
                    // Items that do not match keep their flag, so a call sets only the matching
                    // item and never clears the others.
                    it.isPlaying = isPodcastPlay
                }
            }
            // In bind, the adapter was given this same list, so it redraws from the objects just
            // changed.
            adapter.notifyDataSetChanged()

        }
    }
}
