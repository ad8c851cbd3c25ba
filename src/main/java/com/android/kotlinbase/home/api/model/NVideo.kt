/*
 * Describes a video's duration, playback URL, download URL and ratio, all held as nullable strings
 * that Moshi fills from JSON.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class NVideo(
    @field:Json(name="n_video_duration")
    val nVideoDuration: String?,
    @field:Json(name="n_video_url")
    val nVideoUrl: String?,
    @field:Json(name="n_download_url")
    val nDownloadUrl: String?,
    @field:Json(name="n_ratio")
    val nRatio: String?
){
    companion object{
        /**
         * Default instance that uses empty strings, not nulls, for every field.
         */
        val EMPTY = NVideo(
            nVideoDuration = "",
            nVideoUrl = "",
            nDownloadUrl = "",
            nRatio = ""
        )
    }
}
