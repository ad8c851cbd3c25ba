package com.android.kotlinbase.videodetail.api.model

import zh.e_2

/**
 * videoDetail may be null or empty, so check before reading entries.
 */
data class VideoDetailLanding(
    @field:e_2(name = "status_code")
    val statusCode: Int?,
    @field:e_2(name = "status_message")
    val statusMessage: String?,
    @field:e_2(name = "data")
    val videoDetail: List<VideoDetail>?
)
