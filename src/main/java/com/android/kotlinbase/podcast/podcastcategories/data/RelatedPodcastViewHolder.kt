/*
 * Row that nests a two-column grid of categories: for a PodcastCategoriesViewState it hands that
 * state's list to a fresh PodcastCategoriesAdapter inside the row's inner RecyclerView.
 */
package com.android.kotlinbase.podcast.podcastcategories.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.PodcastCategoriesViewState
import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.PodcastCategoryVS

class RelatedPodcastViewHolder(
  inflater: LayoutInflater,
  parent: ViewGroup,
) :
  BaseViewHolder(
    inflater,
    parent,
    PodcastCategoryVS.PodcastCategoryType.PODCAST_CATEGORY.value,
  ) {
  override fun bind(
    podcasterVS: PodcastCategoryVS,
    position: Int,
  ) {
    if (podcasterVS is PodcastCategoriesViewState) {
      // The layout manager and adapter are rebuilt on every bind, so a recycled row drops its
      // previous grid; other view states leave the grid unchanged.
      itemView.findViewById<RecyclerView>(R.id.rvRelatedPodcast)
        .layoutManager = GridLayoutManager(itemView.context, 2)
      itemView.findViewById<RecyclerView>(R.id.rvRelatedPodcast).adapter =
        PodcastCategoriesAdapter(
          podcasterVS.podcastCategoriesList,
        )
    }
  }
}
