package com.android.kotlinbase.video.api.model

import zh.e_2

/**
 * The top-level response. Status code 1 marks a payload the converter will render.
 */
data class VideoLanding(
        @field:e_2(name = "status_code") val statusCode: Int?,
        @field:e_2(name = "status_message") val statusMessage: String?,
        @field:e_2(name = "data") val videoList: VideoListData?){
}
