/*
 * List-screen row for one programme whose fields are all non-null, videoUrl included, unlike the
 * detail screen's row of the same name.
 */
package com.android.kotlinbase.programlist.api.viewstates

data class VideoItemViewState(
    val id: String,
    val title: String,
    val updatedDateTime: String,
    val videoImage: String,
    val videoDuration: String,
    val videoUrl: String,
    val shortDesc: String,
    val downloadUrl: String,
    val catId: String,
    val catName: String,
    val shareUrl: String,
    val author: String
) : VideoListingVS {
    override fun type() = VideoListingVS.VideoType.VIDEO_ITEM_VIEW
}
