/*
 * Moshi model for the data block holding title, pagination cap and video entries.
 */
package com.android.kotlinbase.videolist.api.model

import com.squareup.moshi.Json

data class VideoListData(
	@field:Json(name = "title") val title: String?,
	@field:Json(name = "video_pagination_cap") val paginationCap: String?,
	@field:Json(name = "video") val videoList: List<VideoList>?
)
