/*
 * Moshi model of one landing section. A title of exactly "Featured" keeps it out of the paged
 * sections, underline_color goes to its header, and updated_datetime is copied onto each of its
 * video rows.
 */
package com.android.kotlinbase.video.api.model

import com.squareup.moshi.Json

data class VideoList(@field:Json(name = "id") val id: String?,
                     @field:Json(name ="title" )val title: String?,
                     @field:Json(name = "underline_color")val underlineColour: String?,
                     @field:Json(name = "layout_id")val layoutId: Int?,
                     @field:Json(name = "video_count")val videoCount: Int?,
                     @field:Json(name = "updated_datetime")val updatedDateTime: String?,
                     @field:Json(name = "video")val video: List<Video>?) {
}
