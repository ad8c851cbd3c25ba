/*
 * Attaches the related-videos list for a related-video view state. When the state has a non-null
 * video list, the holder makes a fresh adapter, gives it a vertical linear layout and the
 * bookmark/download callbacks, and fills it. When the list is null, the previous adapter is
 * reattached unchanged.
 */
package com.android.kotlinbase.livetv.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R.id as ViewIds
import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS
import com.android.kotlinbase.livetv.api.viewstates.LvRelatedVideoViewState
import com.android.kotlinbase.livetv.callbacks.BookMarkDownloadCallbacks

class RelativeVideoListHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, LiveTvVS.LiveTvType.VIDEO_ITEM_VIEW.value) {

    /**
     * One adapter per holder, replaced whenever a bind brings a new video list.
     */
    var relatedVideosAdapter: RelatedVideosAdapter = RelatedVideosAdapter()

    override fun bind(
        liveTvVS: LiveTvVS, pos: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        if (liveTvVS is LvRelatedVideoViewState) {

            // A new adapter is needed because updateData only appends. Reusing the old adapter
            // would add the new videos below the rows from the last bind.
            liveTvVS.videList.videoList?.let { relatedVideosAdapter = RelatedVideosAdapter() }

            itemView.findViewById<RecyclerView>(ViewIds.rvRelatedVideos).layoutManager = LinearLayoutManager(itemView.context)
            itemView.findViewById<RecyclerView>(ViewIds.rvRelatedVideos).adapter = relatedVideosAdapter

            // The callbacks are set before the data arrives, so every row bound afterwards can
            // forward bookmark and download taps.
            relatedVideosAdapter.setCallBacks(bookMarkDownloadCallbacks)

            liveTvVS.videList.videoList?.let { relatedVideosAdapter.updateData(it) }

        }
    }


}
