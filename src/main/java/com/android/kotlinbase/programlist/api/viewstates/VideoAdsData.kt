/*
 * List row describing an ad slot: unit id, size and custom targeting values, shown with the ad
 * layout.
 */
package com.android.kotlinbase.programlist.api.viewstates

data class VideoAdsData(
    val adUnit: String,
    val adSize: String,
    val customTarget: List<String>
) : VideoListingVS {
    override fun type() = VideoListingVS.VideoType.VIDEO_AD_VIEW
}
