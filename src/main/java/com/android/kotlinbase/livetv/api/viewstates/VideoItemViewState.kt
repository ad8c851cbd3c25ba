/*
 * Describes one video as plain strings for a list item. It reports VIDEO_ITEM_VIEW, the same type
 * as LvRelatedVideoViewState, so both use the related-videos layout, and EMPTY sets every field to
 * an empty string.
 */
package com.android.kotlinbase.livetv.api.viewstates

import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS.LiveTvType

data class VideoItemViewState(val id:String,
                              val title:String,
                              val updatedDateTime: String,
                              val videoImage:String,
                              val videoDuration:String) : LiveTvVS{
    override fun type(): LiveTvType {
        return LiveTvType.VIDEO_ITEM_VIEW
    }

    companion object {
        val EMPTY = VideoItemViewState("","","","","")
    }
}
