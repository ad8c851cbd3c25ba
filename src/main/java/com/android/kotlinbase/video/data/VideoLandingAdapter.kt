/*
 * Feeds paged video-landing items into a RecyclerView and picks a view holder type for each one.
 * getItemViewType turns an item's VideoType into its ordinal, and onCreateViewHolder turns that
 * number back into one holder class per type. The diff callback decides item identity from a key
 * that depends on the item's type. One SeeMoreClickCallback, set through setListener, is used both
 * for "see more" taps here and for bookmark and download actions in VideoItemViewHolder.
 */
package com.android.kotlinbase.video.data

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.video.api.viewstates.CategoriesViewState
import com.android.kotlinbase.video.api.viewstates.FeaturedVideoItemViewState
import com.android.kotlinbase.video.api.viewstates.HeaderViewState
import com.android.kotlinbase.video.api.viewstates.SeemoreViewState
import com.android.kotlinbase.video.api.viewstates.VideoAdsData
import com.android.kotlinbase.video.api.viewstates.VideoItemViewState
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS.VideoType

class VideoLandingAdapter :
    PagingDataAdapter<VideoLandingVS, BaseViewHolder>(diffCallback) {

    companion object {
        /**
         * Contents count as the same only when the two view states are equal.
         */
        val diffCallback: DiffUtil.ItemCallback<VideoLandingVS> = object : DiffUtil.ItemCallback<VideoLandingVS>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: VideoLandingVS,
                newItem: VideoLandingVS
            ): Boolean = oldItem == newItem


            // Matches items by a key for each type: the title for video items, mainTitle for
            // headers and see-more rows, the lists for categories and featured rows, and adSize
            // for ads. When the types differ or no key applies, the objects themselves are
            // compared. Two video items with the same title but different durations count as the
            // same item with changed contents, so the row is rebound rather than replaced.
            override fun areItemsTheSame(
                oldItem: VideoLandingVS,
                newItem: VideoLandingVS
            ): Boolean {
                var oldItemValue: Any = oldItem
                var newItemValue: Any = newItem
                if (oldItem is VideoItemViewState &&
                    newItem is VideoItemViewState
                ) {
                    oldItemValue = oldItem.title
                    newItemValue = newItem.title
                } else if (oldItem is HeaderViewState && newItem is HeaderViewState) {
                    oldItemValue = oldItem.mainTitle
                    newItemValue = newItem.mainTitle
                } else if (oldItem is CategoriesViewState && newItem is CategoriesViewState) {
                    oldItemValue = oldItem.categoriesList
                    newItemValue = newItem.categoriesList
                } else if (oldItem is FeaturedVideoItemViewState && newItem is FeaturedVideoItemViewState) {
                    oldItemValue = oldItem.videoList
                    newItemValue = newItem.videoList
                } else if (oldItem is SeemoreViewState && newItem is SeemoreViewState) {
                    oldItemValue = oldItem.mainTitle
                    newItemValue = newItem.mainTitle
                } else if (oldItem is VideoAdsData && newItem is VideoAdsData) {
                    oldItemValue = oldItem.adSize
                    newItemValue = newItem.adSize
                }
                return oldItemValue == newItemValue
            }
        }
    }

    /**
     * Stays null until setListener is called. Holders created before that keep a null callback,
     * because VideoItemViewHolder gets it only in its constructor.
     */
    private var seeMoreClickCallback: SeeMoreClickCallback? = null


    /**
     * A placeholder (null) item reports 0, the first VideoType ordinal.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position)?.type()?.ordinal ?: 0


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Placeholder positions are left unbound.
        getItem(position)?.let { viewState ->
            holder.bind(viewState, position)
            // The row listener is replaced on every bind, and only a see-more row reacts to it. It
            // sends its position, the loaded items at tap time, its catId, 10 and its mainTitle.
            holder.itemView.setOnClickListener {
                when (viewState) {
                    is SeemoreViewState ->
                        seeMoreClickCallback?.clickedOnSeeMore(
                            TempData(
                                position,
                                snapshot().items.toList(),
                                viewState.catId,
                                10,
                                viewState.mainTitle
                            )
                        )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal from getItemViewType, and the exhaustive `when` gives every
        // VideoType a holder.
        return when (VideoType.from(viewType)) {
            VideoType.CATEGORY_VIEW -> CategoryViewHolder(inflater, parent)
            VideoType.FEATURED_VIEW -> FeaturedViewHolder(inflater, parent)
            VideoType.HEADER_VIEW -> HeaderItemViewHolder(inflater, parent)
            VideoType.VIDEO_ITEM_VIEW -> VideoItemViewHolder(inflater, parent, seeMoreClickCallback)
            VideoType.SEEMORE_VIEW -> SeemoreViewHolder(inflater, parent)
            VideoType.VIDEO_AD_VIEW -> BannerAdHolder(inflater, parent)
            VideoType.WIDGET -> WebViewViewHolder(inflater, parent)
        }
    }

    fun setListener(seeMoreClickCallback: SeeMoreClickCallback) {
        this.seeMoreClickCallback = seeMoreClickCallback
    }

    /**
     * Receives user actions from the list. onBookMarkClick gets the bookmark state from before the
     * tap, and onDownloadClick is called only for videos not yet saved.
     */
    interface SeeMoreClickCallback {
        fun clickedOnSeeMore(tempData: TempData)
        fun onBookMarkClick(bookmark: Bookmark, bookmarked: Boolean)
        fun onDownloadClick(videoItem: VideoLandingVS, downloaded: Boolean)
    }
}
