/*
 * Binds the featured podcasts row, which is a horizontal nested RecyclerView with a dot indicator
 * under it. Each bind gives the state's videoList to an adapter that the holder keeps. It then
 * swaps the scroll listener, so only the listener for the current item moves the dots. The dot
 * count is set from the list size after the listener is attached.
 */
package com.android.kotlinbase.podcast.podcastlanding.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.FeaturedPodcastItemViewState
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingVS

class FeaturedPodcastViewHolder (inflater: LayoutInflater, parent: ViewGroup, position: Int) :
        BaseViewHolder(inflater, parent, PodcastLandingVS.PodcastLandingType.FEATURED_PODCAST.value) {
        /**
         * Created once in init and reused on every bind; updateData refills it rather than a new
         * adapter being set up.
         */
        var adapter: PodcastLFeaturedPodcastAdapter
        /**
         * Kept between binds so the previous item's listener can be removed before a new one is
         * added.
         */
        private var scrollListener: RecyclerView.OnScrollListener? = null

        override fun bind(podcastDetailVS: PodcastLandingVS, position: Int) {
                if(podcastDetailVS is FeaturedPodcastItemViewState){

                        // A fresh layout manager per bind; the scroll listener below reads
                        // positions from this instance.
                        val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

                        itemView.findViewById<RecyclerView>(R.id.rvFeaturedPodcast).setLayoutManager(layoutManager)

                        itemView.findViewById<RecyclerView>(R.id.rvFeaturedPodcast).setAdapter(adapter)
                        adapter.updateData(podcastDetailVS.videoList, itemView.findViewById(
                                R.id.rvFeaturedPodcast), position)
                        // Without this removal, a recycled holder would stack listeners, and
                        // listeners from earlier items would also drive the dots.
                        scrollListener?.let { itemView.findViewById<RecyclerView>(R.id.rvFeaturedPodcast).removeOnScrollListener(it) }
                        scrollListener = object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                        super.onScrolled(recyclerView, dx, dy)
                                        // Compares the last fully visible position with
                                        // videoList.size; otherwise the first fully visible
                                        // position picks the dot, e.g. position 2 for 5 items
                                        // gives onPageChange(2). When no item is fully visible the
                                        // layout manager returns RecyclerView.NO_POSITION (-1),
                                        // and that value is passed on.
                                        if(layoutManager.findLastCompletelyVisibleItemPosition() == podcastDetailVS.videoList.size  ){
                                                itemView.findViewById<InstaDotView>(R.id.dotsView).onPageChange(layoutManager.findLastCompletelyVisibleItemPosition())
                                        } else{
                                                itemView.findViewById<InstaDotView>(R.id.dotsView).onPageChange(layoutManager.findFirstCompletelyVisibleItemPosition())
                                        }
                                }
                        }
                        itemView.findViewById<RecyclerView>(R.id.rvFeaturedPodcast).addOnScrollListener(scrollListener!!)

                        itemView.findViewById<InstaDotView>(R.id.dotsView).visibility = View.VISIBLE
                        // Page count is the list size minus one, e.g. 5 podcasts give 4.
                        itemView.findViewById<InstaDotView>(R.id.dotsView).setNoOfPages(podcastDetailVS.videoList.size-1)

                }
        }

        init {
                adapter = PodcastLFeaturedPodcastAdapter()
        }
}
