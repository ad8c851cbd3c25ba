package com.android.kotlinbase.articlerevamp.api.model

import json.JsonName

import java.io.Serializable

/**
 * ratio arrives as a nullable String, so numeric use needs parsing and a null check.
 */
data class EmbedVideo(
    @JsonName(name = "id")
    val id: String?,
@JsonName(name = "url")
val url:String?,
@JsonName(name = "video_mweb_url")
val videoMWebUrl:String?,
@JsonName(name = "thumbnail_url")
val thumbnailUrl:String?,
@JsonName(name = "title")
val title:String?,
@JsonName(name = "ratio")
val ratio:String?,
) :Serializable
