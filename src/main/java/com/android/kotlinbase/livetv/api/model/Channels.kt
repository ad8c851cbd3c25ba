/*
 * Holds the channel_list array found inside the response's data object.
 */
package com.android.kotlinbase.livetv.api.model

import com.squareup.moshi.Json

data class Channels(
        @field:Json(name = "channel_list")
    val channelList: List<Channel>
)
