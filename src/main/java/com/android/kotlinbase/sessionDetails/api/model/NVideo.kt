/*
 * Moshi maps JSON video details into four nullable strings, with a blank-string placeholder
 * instance.
 */
package com.android.kotlinbase.sessionDetails.api.model

import com.squareup.moshi.Json

data class NVideo(
    @field:Json(name = "n_video_duration")
    val nVideoDuration: String?,
    @field:Json(name = "n_video_url")
    val nVideoUrl: String?,
    @field:Json(name = "n_download_url")
    val nDownloadUrl: String?,
    @field:Json(name = "v_ratio")
    val nRatio: String?
) {
    companion object {
        /**
         * Serves as the nVideo value in News.empty.
         */
        val empty = NVideo("", "", "", "")
    }
}
