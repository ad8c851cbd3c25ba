/*
 * Shows the podcaster page's paged items in a RecyclerView. Each item's page type serves as its
 * view type and picks the view holder that draws it. Paging diffs successive lists with the shared
 * callback below: it matches items of the same kind by a per-kind key, then compares their full
 * contents.
 */
package com.android.kotlinbase.podcast.podcasterpage.data

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.HeaderViewState
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterDetailItemViewState
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterVS
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.RelatedPodcastItemViewState
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.SocialMediaViewState

class PodcastAdapter : PagingDataAdapter<PodcasterVS, BaseViewHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal of the item's type is the view type, and a not-yet-loaded placeholder
        // returns 0. onCreateViewHolder turns the number back into a page type with from.
        return getItem(position)?.type()?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Placeholders are skipped, so the holder keeps whatever it last showed until the item
        // arrives.
        getItem(position)?.apply {
            holder.bind(this, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (PodcasterVS.PodcasterPageType.from(viewType)) {
            PodcasterVS.PodcasterPageType.RELATED_PODCAST -> {
                RelatedPodcastViewHolder(inflater, parent)
            }
            PodcasterVS.PodcasterPageType.DETAIL_VIEW -> {
                PodcastDetailItemHolder(inflater, parent)
            }
            PodcasterVS.PodcasterPageType.HEADER_VIEW -> {
                HeaderItemViewHolder(inflater, parent)
            }
            PodcasterVS.PodcasterPageType.AD_VIEW ->{
                BannerAdHolder(inflater,parent)
            }
            PodcasterVS.PodcasterPageType.SEEMORE_VIEW ->{
                throw NotImplementedError()
            }
            PodcasterVS.PodcasterPageType.SOCIAL_MEDIA_HANDLE ->{
                PodcastSocialMediaPodcasterViewHolder(inflater,parent)
            }
        }
    }


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PodcasterVS>() {
            // Detail items match by podcaster id, headers by main title, related rows by their
            // podcast list and social rows by show. Any other pair, including items of different
            // kinds, matches only when the two are equal.
            override fun areItemsTheSame(oldItem: PodcasterVS, newItem: PodcasterVS): Boolean {
                return if (oldItem is PodcasterDetailItemViewState && newItem is PodcasterDetailItemViewState) {
                    oldItem.podcasterId == newItem.podcasterId
                } else if (oldItem is HeaderViewState && newItem is HeaderViewState) {
                    oldItem.mainTitle == newItem.mainTitle
                } else if (oldItem is RelatedPodcastItemViewState && newItem is RelatedPodcastItemViewState) {
                    oldItem.podcastList == newItem.podcastList
                } else if (oldItem is SocialMediaViewState && newItem is SocialMediaViewState) {
                    oldItem.show == newItem.show
                } else oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: PodcasterVS, newItem: PodcasterVS): Boolean {
                // Contents match only on full equality, so any changed field makes the row rebind.
                return oldItem == newItem
            }

        }
    }

}
