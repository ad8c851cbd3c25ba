/*
 * Detail-screen row for one video, tagged with the video-item view type so the adapter picks its
 * layout.
 */
package com.android.kotlinbase.programdetails.api.viewstates

/**
 * videoUrl alone is nullable; the converters pass the API's pUrl through unchanged.
 */
data class VideoItemViewState(val id: String,
                              val title: String,
                              val updatedDateTime: String,
                              val videoImage: String,
                              val videoDuration: String,
                              val downloadUrl: String,
                              val videoUrl: String?,
                              val catId: String,
                              val catName: String,
                              val shareUrl: String,
                              val author: String) : VideoDetailVS {

    override fun type(): VideoDetailVS.VideoDetailType {
        return VideoDetailVS.VideoDetailType.VIDEO_ITEM_VIEW
    }
}
