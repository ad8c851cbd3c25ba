/*
 * A paging adapter that shows three kinds of rows: videos, headers and banner ads. An item's view
 * type is the ordinal of its VideoType, and onCreateViewHolder turns it back into a VideoType with
 * from to pick the holder class. The click listener is passed into each video holder when it is
 * created, so setTouchListner must be called before the first video row appears.
 */
package com.android.kotlinbase.videolist.data

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.android.kotlinbase.videolist.api.viewstates.HeaderViewState
import com.android.kotlinbase.videolist.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videolist.api.viewstates.VideoListingVS

class VideoListAdapter : PagingDataAdapter<VideoListingVS,
        BaseViewHolder>(diffCallback) {


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<VideoListingVS>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: VideoListingVS, newItem: VideoListingVS): Boolean {
                // Compares whole states with equals, so any changed field triggers a rebind.
                return oldItem == newItem
            }

            // Videos match by id, headers by main title, anything else by equality
            override fun areItemsTheSame(oldItem: VideoListingVS, newItem: VideoListingVS): Boolean {
                var oldMatcher: Any? = oldItem
                var newMatcher: Any? = newItem
                if (oldItem is VideoItemViewState && newItem is VideoItemViewState) {
                    oldMatcher = oldItem.id
                    newMatcher = newItem.id
                } else
                    if (oldItem is HeaderViewState && newItem is HeaderViewState) {
                        oldMatcher = oldItem.mainTitle
                        newMatcher = newItem.mainTitle
                    }
                // When the types differ, such as a video next to a header, the whole objects are
                // compared.
                return oldMatcher == newMatcher
            }
        }
    }


    lateinit var videoclickListener: VideoClickListener


    override fun getItemViewType(position: Int): Int {
        // A null item, which is a placeholder while a page loads, gets view type 0, the type whose
        // ordinal is 0.
        return getItem(position)?.type()?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Placeholder positions are not bound, so a recycled holder keeps its old content until
        // the real item arrives.
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BaseViewHolder = LayoutInflater.from(parent.context).let { inflater ->

        when (VideoListingVS.VideoType.from(viewType)) {
            VideoListingVS.VideoType.VIDEO_ITEM_VIEW -> {
                // Reads the lateinit listener, which throws if setTouchListner has not been called
                // yet.
                VideoItemViewHolder(inflater, parent, videoclickListener)
            }
            VideoListingVS.VideoType.HEADER_VIEW -> {
                HeaderItemViewHolder(inflater, parent)
            }
            VideoListingVS.VideoType.VIDEO_AD_VIEW -> {
                BannerAdHolder(inflater, parent)
            }
        }

    }


    fun setTouchListner(clickListener: VideoClickListener) {
        this.videoclickListener = clickListener
    }
}
