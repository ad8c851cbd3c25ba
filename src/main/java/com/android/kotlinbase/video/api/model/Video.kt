/*
 * Moshi model of one video, mapped from JSON keys with a v_ prefix. Every field is nullable, and
 * the landing converter passes each one through orEmpty before building a row.
 */
package com.android.kotlinbase.video.api.model

import com.squareup.moshi.Json

data class Video(@field:Json(name = "v_id") val vId: String?,
                 @field:Json(name = "v_title")val vTitle: String?,
                 @field:Json(name = "v_download_url")val vDownloadUrl: String?,
                 @field:Json(name = "v_url")val vUrl: String?,
                 @field:Json(name = "v_duration")val vDuration: String?,
                 @field:Json(name = "v_show_ad")val vShowAd: String?,
                 @field:Json(name = "v_share_url")val vShareUrl: String?,
                 @field:Json(name = "v_image")val vImage: String?,
                 @field:Json(name = "v_ratio")val vRatio: String?) {
}
