/*
 * Ad slot view state holding unit, size and targeting values, typed VIDEO_AD_VIEW.
 */
package com.android.kotlinbase.video.api.viewstates

data class VideoAdsData constructor(val adUnit:String,val adSize:String,val customTarget:List<String>) : VideoLandingVS {
    override fun type() = VideoLandingVS.VideoType.VIDEO_AD_VIEW

}
