/*
 * Moshi-mapped video model holding an id, two playback URLs, a thumbnail, a title and a ratio, all
 * nullable, and Serializable so instances can go through Java serialization.
 */
package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import com.squareup.moshi.Json

data class TopNativeVideo(

    @field:Json(name = "id") val id: String?,
    @field:Json(name = "url") var url: String?,
    @field:Json(name = "video_mweb_url") var videoMWebUrl: String?,
    @field:Json(name = "thumbnail_url") var thumbnailUrl: String?,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "ratio") val ratio: String?) : Serializable {
    companion object {
        /**
         * Shared instance with every field set to an empty string rather than null.
         */
        val EMPTY: TopNativeVideo = TopNativeVideo("", "", "", "", "", "")
    }
}
