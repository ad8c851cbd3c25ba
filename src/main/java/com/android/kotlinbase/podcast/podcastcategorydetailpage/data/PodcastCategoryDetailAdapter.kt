/*
 * Feeds paged podcast category rows into a RecyclerView with a holder class per row type.
 * getItemViewType turns each row's type into its ordinal, onCreateViewHolder maps that number back
 * through PodcastCategoryType.from to a holder, and onBindViewHolder passes the row to that
 * holder's bind. The diff callback decides which rows a paging update can keep in place.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.data

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.CategoryPodcastItemViewStateVS
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.HeaderViewState
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryAdsViewState
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVS
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVSDetailMainViewState

class PodcastCategoryDetailAdapter :
    PagingDataAdapter<PodcastCategoryVS, BaseViewHolder>(diffCallback) {

    companion object {
        /**
         * Identity rests on one field per row kind: the podcast list, the pagination cap, the main
         * title or the ad size. Two headers with equal mainTitle therefore count as the same item
         * and are then checked in full by areContentsTheSame. Rows of different kinds, or of kinds
         * not listed, are compared as whole objects.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PodcastCategoryVS>() {

            override fun areItemsTheSame(
                oldItem: PodcastCategoryVS,
                newItem: PodcastCategoryVS
            ): Boolean {
                var oldContent: Any? = oldItem
                var newContent: Any? = newItem
                if (oldItem is CategoryPodcastItemViewStateVS && newItem is CategoryPodcastItemViewStateVS) {
                    oldContent = oldItem.podcastList
                    newContent = newItem.podcastList
                } else if (oldItem is PodcastCategoryVSDetailMainViewState && newItem is PodcastCategoryVSDetailMainViewState) {
                    oldContent = oldItem.paginationCap
                    newContent = newItem.paginationCap
                } else if (oldItem is HeaderViewState && newItem is HeaderViewState) {
                    oldContent = oldItem.mainTitle
                    newContent = newItem.mainTitle
                } else if (oldItem is PodcastCategoryAdsViewState && newItem is PodcastCategoryAdsViewState){
                    oldContent = oldItem.adSize
                    newContent = newItem.adSize
                }
                return oldContent == newContent
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: PodcastCategoryVS,
                newItem: PodcastCategoryVS
            ): Boolean {
                // Full equality of the two view states decides whether a kept row must be bound
                // again.
                return oldItem == newItem
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Placeholders not yet loaded have no item and report type 0; onCreateViewHolder decodes
        // the number with PodcastCategoryType.from.
        return getItem(position)?.type()?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        val itemTVO = getItem(i)
        // Placeholder positions are not bound, so the holder keeps whatever it last showed until
        // the real row arrives.
        itemTVO?.let {
            holder.bind(itemTVO, i)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when covers every enum value, so a new row type needs its own branch here.
        return when (PodcastCategoryVS.PodcastCategoryType.from(viewType)) {
            PodcastCategoryVS.PodcastCategoryType.AD_VIEW -> PodcastCategoryDetailBannerAdHolder(inflater, parent)
            PodcastCategoryVS.PodcastCategoryType.DETAIL_VIEW -> PodcastDetailItemHolder(inflater, parent)
            PodcastCategoryVS.PodcastCategoryType.RELATED_PODCAST -> RelatedPodcastViewHolder(inflater, parent)
            PodcastCategoryVS.PodcastCategoryType.SEEMORE_VIEW -> TODO()
            PodcastCategoryVS.PodcastCategoryType.SPACE_VIEW -> SpacePodcastDetailViewHolder(inflater, parent)
            PodcastCategoryVS.PodcastCategoryType.SOCIAL_MEDIA_HANDLE ->PodcastSocialMediaHandleCatDetailViewHolder(inflater, parent)
            PodcastCategoryVS.PodcastCategoryType.HEADER_VIEW->HeaderItemViewHolder(inflater, parent)
        }
    }
}
