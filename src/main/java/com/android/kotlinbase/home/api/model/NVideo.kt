package com.android.kotlinbase.home.api.model

import zh.e_2

data class NVideo(
    @field:e_2(name="n_video_duration")
    val nVideoDuration: String?,
    @field:e_2(name="n_video_url")
    val nVideoUrl: String?,
    @field:e_2(name="n_download_url")
    val nDownloadUrl: String?,
    @field:e_2(name="n_ratio")
    val nRatio: String?
){
    companion object{
        /**
         * Shared default sets all four fields to empty strings, while parsed instances may still
         * hold null.
         */
        val EMPTY = NVideo(
            nVideoDuration = "",
            nVideoUrl = "",
            nDownloadUrl = "",
            nRatio = ""
        )
    }
}
