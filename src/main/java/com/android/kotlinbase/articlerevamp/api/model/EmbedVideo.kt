/*
 * Carries one video's id, links, thumbnail, title and ratio as Moshi reads them; any absent key
 * leaves null, and ratio stays unparsed text.
 */
package com.android.kotlinbase.articlerevamp.api.model

import com.squareup.moshi.Json

import java.io.Serializable

data class EmbedVideo(
    @field:Json(name = "id")
    val id: String?,
@field:Json(name = "url")
val url:String?,
@field:Json(name = "video_mweb_url")
val videoMWebUrl:String?,
@field:Json(name = "thumbnail_url")
val thumbnailUrl:String?,
@field:Json(name = "title")
val title:String?,
@field:Json(name = "ratio")
val ratio:String?,
) :Serializable
