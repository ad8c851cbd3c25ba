/*
 * Gson reads the sticky_home and sticky_ros JSON keys into two non-null strings.
 */
package com.android.kotlinbase.remoteconfig.model

import com.google.gson.annotations.SerializedName

data class StickyAds(
    @SerializedName("sticky_home") val stickyHome: String,
    @SerializedName("sticky_ros") val stickyRos: String
)
