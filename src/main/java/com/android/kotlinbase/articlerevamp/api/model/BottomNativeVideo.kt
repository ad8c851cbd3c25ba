/*
 * Moshi fills this video record from JSON. The field-targeted Json annotations map snake_case keys
 * such as video_mweb_url and thumbnail_url onto camelCase properties, and every value stays a
 * nullable string, ratio included.
 */
package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable
import com.squareup.moshi.Json

data class BottomNativeVideo(
    @field:Json(name = "id")
    val id: String?,
    @field:Json(name = "url")
    val url: String?,
    @field:Json(name = "video_mweb_url")
    val videoMWebUrl: String?,
    @field:Json(name = "thumbnail_url")
    val thumbnailUrl: String?,
    @field:Json(name = "title")
    val title: String?,
    @field:Json(name = "ratio")
    val ratio: String?
) : Serializable
