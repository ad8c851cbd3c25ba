/*
 * Gson maps the live_tv and video_detail JSON keys onto two non-null strings.
 */
package com.android.kotlinbase.remoteconfig.model

import com.google.gson.annotations.SerializedName

data class PrerollAds(
    @SerializedName("live_tv") val liveTv: String,
    @SerializedName("video_detail") val videoDetail: String
)
