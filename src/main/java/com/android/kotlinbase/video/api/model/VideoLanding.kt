/*
 * Moshi model of the top level of the landing response; the converter builds rows only when
 * status_code is 1.
 */
package com.android.kotlinbase.video.api.model

import com.squareup.moshi.Json

data class VideoLanding(
        @field:Json(name = "status_code") val statusCode: Int?,
        @field:Json(name = "status_message") val statusMessage: String?,
        @field:Json(name = "data") val videoList: VideoListData?){
}
