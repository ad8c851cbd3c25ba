package com.android.kotlinbase.articlerevamp.api.model

import json.JsonName

import java.io.Serializable

/**
 * ratio arrives as a nullable String, so numeric use needs parsing and a null check.
 */
data class EmbedVideo(
    @field:JsonName(name = "id")
    val id: String?,
@field:JsonName(name = "url")
val url:String?,
@field:JsonName(name = "video_mweb_url")
val videoMWebUrl:String?,
@field:JsonName(name = "thumbnail_url")
val thumbnailUrl:String?,
@field:JsonName(name = "title")
val title:String?,
@field:JsonName(name = "ratio")
val ratio:String?,
) :Serializable
