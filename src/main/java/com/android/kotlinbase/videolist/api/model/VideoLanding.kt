/*
 * Top-level response envelope Moshi fills from the status_code, status_message and data JSON keys.
 */
package com.android.kotlinbase.videolist.api.model

import com.squareup.moshi.Json

data class VideoLanding(
	@field:Json(name = "status_code") val statusCode: Int?,
	@field:Json(name = "status_message") val statusMessage: String?,
	@field:Json(name = "data") val videoList: VideoListData?
)
