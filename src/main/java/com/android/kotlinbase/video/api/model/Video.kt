package com.android.kotlinbase.video.api.model

import zh.e_2

/**
 * One video as the API sends it. Every field is a nullable string, including duration, ratio and
 * the show-ad flag. The converter turns nulls into empty strings.
 */
data class Video(@field:e_2(name = "v_id") val vId: String?,
                 @field:e_2(name = "v_title")val vTitle: String?,
                 @field:e_2(name = "v_download_url")val vDownloadUrl: String?,
                 @field:e_2(name = "v_url")val vUrl: String?,
                 @field:e_2(name = "v_duration")val vDuration: String?,
                 @field:e_2(name = "v_show_ad")val vShowAd: String?,
                 @field:e_2(name = "v_share_url")val vShareUrl: String?,
                 @field:e_2(name = "v_image")val vImage: String?,
                 @field:e_2(name = "v_ratio")val vRatio: String?) {
}
