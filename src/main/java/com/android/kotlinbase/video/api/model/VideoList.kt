package com.android.kotlinbase.video.api.model

import zh.e_2

/**
 * One landing section. Its title decides whether it is treated as featured, and its id and date
 * are copied into each of its video items.
 */
data class VideoList(@field:e_2(name = "id") val id: String?,
                     @field:e_2(name ="title" )val title: String?,
                     @field:e_2(name = "underline_color")val underlineColour: String?,
                     @field:e_2(name = "layout_id")val layoutId: Int?,
                     @field:e_2(name = "video_count")val videoCount: Int?,
                     @field:e_2(name = "updated_datetime")val updatedDateTime: String?,
                     @field:e_2(name = "video")val video: List<Video>?) {
}
