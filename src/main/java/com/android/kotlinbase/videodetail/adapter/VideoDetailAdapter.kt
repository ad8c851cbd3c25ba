/*
 * Shows a paged list of detail rows and picks each row's holder by its view type. The description,
 * share and banner-ad rows can be overridden by state held outside the paged data. The host must
 * call setListner, setTouchListner and setViewModel before any rows are created or bound.
 */
package com.android.kotlinbase.videodetail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.android.kotlinbase.videodetail.BookMarkDownloadCallbacks
import com.android.kotlinbase.videodetail.VideoControls
import com.android.kotlinbase.videodetail.VideoDetailViewModel
import com.android.kotlinbase.videodetail.api.viewstates.BannerAdViewState
import com.android.kotlinbase.videodetail.api.viewstates.ShareViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoAnchorViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.viewholders.AnchorItemViewHolder
import com.android.kotlinbase.videodetail.viewholders.BannerAdViewHolder
import com.android.kotlinbase.videodetail.viewholders.BaseViewHolder
import com.android.kotlinbase.videodetail.viewholders.ShareItemViewHolder
import com.android.kotlinbase.videodetail.viewholders.VideoRelatedItemViewHolder

/**
 * The detail page's rows: the video's description, share and ad rows, then the related videos
 * page by page. updateDescShare swaps the first rows' content when another video is opened.
 */
class VideoDetailAdapter : PagingDataAdapter<VideoDetailVS, BaseViewHolder>(DIFF) {

    var inflateTopWidget = false
    /**
     * Set by setTouchListner. Creating a share or related-video holder before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoclickListener: VideoControls
    /**
     * Set by setListner. Every bind reads it, so binding before it is set throws.
     */
    private lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    private lateinit var videoDetailViewModel: VideoDetailViewModel
    /**
     * When non-null, these replace the paged item of the same type at bind time.
     */
    private var anchor: VideoAnchorViewState? = null
    private var share: ShareViewState? = null
    private var bannerAd: BannerAdViewState? = null

    /**
     * The view type is the row type's ordinal, and a null placeholder maps to 0.
     * onCreateViewHolder turns the number back into a row type through VideoDetailType.from.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.type()?.ordinal ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (VideoDetailVS.VideoDetailType.from(viewType)) {
            VideoDetailVS.VideoDetailType.ANCHOR_VIEW -> AnchorItemViewHolder(inflater, parent)
            VideoDetailVS.VideoDetailType.SHARE_ITEM_VIEW ->
                ShareItemViewHolder(inflater, parent, videoclickListener, videoDetailViewModel)
            VideoDetailVS.VideoDetailType.VIDEO_ITEM_VIEW -> VideoRelatedItemViewHolder(inflater, parent, videoclickListener)
            VideoDetailVS.VideoDetailType.BANNER_AD_ITEM_VIEW -> BannerAdViewHolder(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = when (val vs = getItem(position)) {
            is VideoAnchorViewState -> anchor ?: vs
            is ShareViewState -> share ?: vs
            is BannerAdViewState -> bannerAd ?: vs
            else -> vs
        } ?: return
        holder.bind(item, position, bookMarkDownloadCallbacks)
    }

    fun setListner(bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        this.bookMarkDownloadCallbacks = bookMarkDownloadCallbacks
    }

    fun setTouchListner(clickListener: VideoControls) {
        this.videoclickListener = clickListener
    }

    fun setViewModel(videoDetailViewModel: VideoDetailViewModel) {
        this.videoDetailViewModel = videoDetailViewModel
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDescShare(anchor: VideoAnchorViewState, share: ShareViewState, bannerAd: BannerAdViewState? = null) {
        this.anchor = anchor
        this.share = share
        // Passing no ad keeps the previous ad override rather than clearing it.
        if (bannerAd != null) this.bannerAd = bannerAd
        // The overrides live outside the paged data, so the diff cannot see them and every row has
        // to be redrawn.
        notifyDataSetChanged()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<VideoDetailVS>() {
            // Both checks use plain equality, so any changed field makes a row count as a
            // different item rather than an updated one.
            override fun areItemsTheSame(oldItem: VideoDetailVS, newItem: VideoDetailVS) = oldItem == newItem

            override fun areContentsTheSame(oldItem: VideoDetailVS, newItem: VideoDetailVS) = oldItem == newItem
        }
    }
}
