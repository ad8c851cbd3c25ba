package com.android.kotlinbase.articlerevamp.api.model

import java.io.Serializable

import zh.e_2

data class TopNativeVideo(

    @field:e_2(name = "id") val id: String?,
    @field:e_2(name = "url") var url: String?,
    @field:e_2(name = "video_mweb_url") var videoMWebUrl: String?,
    @field:e_2(name = "thumbnail_url") var thumbnailUrl: String?,
    @field:e_2(name = "title") val title: String?,
    @field:e_2(name = "ratio") val ratio: String?) : Serializable {
    companion object {
        /**
         * All six fields are empty strings, not null, so a null check alone cannot tell this
         * instance from real data.
         */
        val EMPTY: TopNativeVideo = TopNativeVideo("", "", "", "", "", "")
    }
}
