/*
 * Holds one video entry of the landing list as plain strings and marks itself as a VIDEO_ITEM_VIEW
 * row through VideoLandingVS.type().
 */
package com.android.kotlinbase.video.api.viewstates

data class VideoItemViewState(
    val id: String,
    val title: String,
    val videoDuration: String?,
    val videoImage: String,
    val videoUrl: String,
    val videoDownloadUrl: String,
    val catId: String,
    val shareUrl: String,
    val categoryName: String,
    val updatedDateTime: String,
    val vRatio:String,
    val vShowAd:String,
    val mainTitle:String
) : VideoLandingVS {

  override fun type(): VideoLandingVS.VideoType {
    return VideoLandingVS.VideoType.VIDEO_ITEM_VIEW
  }

  companion object {
    /**
     * Placeholder with all thirteen fields set to empty strings; videoDuration, though nullable,
     * gets an empty string rather than null.
     */
    val EMPTY = VideoItemViewState("", "", "", "", "", "", "", "","","","","","")
  }
}
