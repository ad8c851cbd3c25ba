/*
 * Holds the display values of one video row on the video detail screen. It reports VIDEO_ITEM_VIEW
 * so code that holds a VideoDetailVS can tell this row from the other row kinds.
 */
package com.android.kotlinbase.videodetail.api.viewstates

import com.android.kotlinbase.videodetail.api.model.Chapters

data class VideoItemViewState(val id: String,
                              val title: String,
                              val updatedDateTime: String,
                              val videoImage: String,
                              val videoDuration: String,
                              val videoUrl: String,
                              val videoDownloadUrl: String,
                              val catId: String,
                              val subCat: String,
                              val catName: String,
                              val shareUrl: String,
                              val videoDesc: String,
                              val vRatio: String,
                              val vShowAd: String,
                              val isVodChapter: Int?,
                              val chapters: List<Chapters>?) : VideoDetailVS {
    override fun type() = VideoDetailVS.VideoDetailType.VIDEO_ITEM_VIEW

    companion object {
        /**
         * Placeholder row: every String field is empty, isVodChapter is null, and chapters is an
         * empty list rather than null.
         */
        val EMPTY = VideoItemViewState("", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", null, emptyList())
    }
}
