/*
 * Moshi binds the JSON keys to these fields; each is nullable, so a missing key leaves null rather
 * than failing.
 */
package com.android.kotlinbase.video.api.model

import com.squareup.moshi.Json

data class VideoListData(@field:Json(name = "categories") val catList: List<Category>?,
                         @field:Json(name = "video_pagination_cap") val paginationCap: String?,
                         @field:Json(name = "videolist") val videoList: List<VideoList>?)
