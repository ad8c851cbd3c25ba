/*
 * Paging adapter for the video listing that picks a holder for each item type and binds each
 * loaded item. getItemViewType turns an item's type into its ordinal, and onCreateViewHolder maps
 * that number back to a VideoType and builds the matching holder. setTouchListner has to be called
 * before any video row is created.
 */
package com.android.kotlinbase.programlist.data

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.programlist.api.viewstates.VideoListingVS

class VideoListAdapter :
    PagingDataAdapter<VideoListingVS, BaseViewHolder>(diffCallback) {
    lateinit var mcontext: Context
    lateinit var videoClickListener: VideoClickListener

    companion object {
        /**
         * Both checks use equality, so two unequal items never count as the same item, and an
         * edited row is redrawn as a removal plus an insertion.
         */
        val diffCallback = object : DiffUtil.ItemCallback<VideoListingVS>() {
            override fun areItemsTheSame(
                oldItem: VideoListingVS,
                newItem: VideoListingVS
            ): Boolean {
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: VideoListingVS,
                newItem: VideoListingVS
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item, such as a placeholder, falls back to ordinal 0.
        return item?.type()?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        val videoListingVS = getItem(i)
        if (videoListingVS != null) {
            // The cast needs the RecyclerView to have a HomeActivity context; any other context
            // throws ClassCastException.
            holder.bind(videoListingVS, i, holder.itemView.context, holder.itemView.context as HomeActivity)
            Log.e("onBindViewHolder: ", "yes")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // This when is the returned value and has no else branch, so it must name every VideoType
        // value.
        return when (VideoListingVS.VideoType.from(viewType)) {
            VideoListingVS.VideoType.VIDEO_ITEM_VIEW -> {
                VideoItemViewHolder(inflater, parent, videoClickListener)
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
        this.videoClickListener = clickListener
    }

}
