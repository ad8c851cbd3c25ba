package com.android.kotlinbase.sessionDetails.api.model

import zh.e_2

data class NVideo(
    @field:e_2(name = "n_video_duration")
    val nVideoDuration: String?,
    @field:e_2(name = "n_video_url")
    val nVideoUrl: String?,
    @field:e_2(name = "n_download_url")
    val nDownloadUrl: String?,
    @field:e_2(name = "v_ratio")
    val nRatio: String?
) {
    companion object {
        /**
         * All four fields are empty strings, not null, though every type permits null.
         */
        val empty = NVideo("", "", "", "")
    }
}
