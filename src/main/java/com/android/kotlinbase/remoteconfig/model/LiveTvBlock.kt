/*
 * Gson fills this remote-config section from snake_case JSON keys: live and audio block flags, an
 * optional country-code URL and a country list.
 */
package com.android.kotlinbase.remoteconfig.model

import com.google.gson.annotations.SerializedName

data class LiveTvBlock(
    @SerializedName("block_audio")
    val blockAudio: Boolean,
    @SerializedName("block_live")
    val blockLive: Boolean,
    @SerializedName("country_code_api_url")
    val countryCodeApiUrl: String?,
    @SerializedName("country_list")
    val countryList: List<Country>
)
