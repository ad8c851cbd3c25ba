/*
 * Holds one video row's display data, all as non-null strings: links, timing, category, sharing,
 * ratio and an ad flag. type() marks it as a video-item row among the mixed rows.
 */
package com.android.kotlinbase.videolist.api.viewstates

data class VideoItemViewState(val id: String,
                              val title: String,
                              val updatedDateTime: String,
                              val videoImage: String,
                              val videoDuration: String,
                              val videoUrl: String,
                              val shortDesc: String,
                              val videoDownloadUrl: String,
                              val catId: String,
                              val catName: String,
                              val shareUrl: String,
                              val vRatio: String,
                              val mainTitle: String,
                              val vShowAd: String) : VideoListingVS {
    companion object {
        /**
         * Since this is a data class, any item whose fourteen fields are all empty compares equal
         * to EMPTY.
         */
        val EMPTY = VideoItemViewState("", "", "", "", "", "", "", "", "", "","","","","")

    }

    /**
     * Returning VIDEO_ITEM_VIEW ties this row to the videolist_item layout through the enum's
     * value.
     */
    override fun type() = VideoListingVS.VideoType.VIDEO_ITEM_VIEW
}
