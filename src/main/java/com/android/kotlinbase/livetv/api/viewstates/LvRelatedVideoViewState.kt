/*
 * Wraps a VideoListData as one related-videos list item; EMPTY holds two empty strings and an
 * empty video list.
 */
package com.android.kotlinbase.livetv.api.viewstates

import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS.LiveTvType

import com.android.kotlinbase.videolist.api.model.VideoListData

data class LvRelatedVideoViewState(
    val videList: VideoListData
) : LiveTvVS {
    override fun type(): LiveTvType {
        return LiveTvType.VIDEO_ITEM_VIEW
    }

    companion object {
        val EMPTY = LvRelatedVideoViewState(VideoListData("","",emptyList()))
    }
}
