/*
 * Gson-mapped record pairing a "channel_id" with its message.
 */
package com.android.kotlinbase.remoteconfig.model

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("channel_id")
    val channelId: String,
    val message: String
)
