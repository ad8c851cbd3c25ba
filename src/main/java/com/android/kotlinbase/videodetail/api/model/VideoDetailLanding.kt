package com.android.kotlinbase.videodetail.api.model

import zh.e_2

/**
 * videoDetail may be null or empty, so check before reading entries.
 */
data class VideoDetailLanding(
    @e_2(name = "status_code")
    val statusCode: Int?,
    @e_2(name = "status_message")
    val statusMessage: String?,
    @e_2(name = "data")
    val videoDetail: List<VideoDetail>?
)
