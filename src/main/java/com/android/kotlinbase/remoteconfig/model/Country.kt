/*
 * Gson-mapped record linking a "country_code" to its "channel_list" of Channel entries.
 */
package com.android.kotlinbase.remoteconfig.model

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("channel_list")
    val channelList: List<Channel>,
    @SerializedName("country_code")
    val countryCode: String
)
