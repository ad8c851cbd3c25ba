/*
 * Wraps the video detail API response: a status code and message plus a data list of VideoDetail
 * items, any of which may be null.
 */
package com.android.kotlinbase.videodetail.api.model

import com.squareup.moshi.Json

data class VideoDetailLanding(
    @field:Json(name = "status_code")
    val statusCode: Int?,
    @field:Json(name = "status_message")
    val statusMessage: String?,
    @field:Json(name = "data")
    val videoDetail: List<VideoDetail>?
)
