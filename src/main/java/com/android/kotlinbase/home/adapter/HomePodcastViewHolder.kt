/*
 * Binds a podcast section's view state into a card with a heading and a nested list of episodes.
 * The holder creates one HomePodcastAdapter and keeps it for its whole life. Each bind attaches
 * that same adapter to the inner RecyclerView and pushes the state's news list into it. Rebinding
 * the holder to another row therefore replaces the inner items instead of building a new adapter.
 */
package com.android.kotlinbase.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.PodcastViewState
import com.android.kotlinbase.home.data.HomeBaseViewHolder

class HomePodcastViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.PODCAST.value) {

    private val homePodcastAdapter = HomePodcastAdapter()

    override fun bind(
        homePageVS: HomePageVS,
        position: Int,
        adapterCallbacks: AdapterCallbacks
    ) {
        // Only PodcastViewState is handled. Any other HomePageVS leaves the title and the inner
        // list as an earlier bind left them.
        when (homePageVS) {
            is PodcastViewState -> {
                itemView.findViewById<TextView>(R.id.mainTitleTxt).text = homePageVS.data.title
                itemView.findViewById<RecyclerView>(R.id.rv_podcast).layoutManager =
                    LinearLayoutManager(itemView.context)
                itemView.findViewById<RecyclerView>(R.id.rv_podcast).adapter =
                    homePodcastAdapter
                // When newsList is null, updateData is skipped and the inner adapter keeps the
                // items from its previous bind.
                homePageVS.data.newsList?.let {
                    homePodcastAdapter.updateData(
                        it,
                        homePageVS.data.backgroundColor.orWhite()
                    )
                }
            }
        }
    }
}

// Always yields white, whatever the given color is.
private fun String?.orWhite(): String {
    return "#ffffff"
}
