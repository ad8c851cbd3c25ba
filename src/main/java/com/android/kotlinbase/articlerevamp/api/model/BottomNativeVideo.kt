package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable
import zh.e_2

/**
 * Every field, ratio included, is a nullable String that callers must null-check.
 */
data class BottomNativeVideo(
    @field:e_2(name = "id")
    val id: String?,
    @field:e_2(name = "url")
    val url: String?,
    @field:e_2(name = "video_mweb_url")
    val videoMWebUrl: String?,
    @field:e_2(name = "thumbnail_url")
    val thumbnailUrl: String?,
    @field:e_2(name = "title")
    val title: String?,
    @field:e_2(name = "ratio")
    val ratio: String?
) : Serializable
