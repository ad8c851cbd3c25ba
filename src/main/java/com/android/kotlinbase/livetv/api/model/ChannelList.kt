/*
 * Top-level channel response. LiveTvViewStateConverter adds channels only when statusCode equals
 * 1.
 */
package com.android.kotlinbase.livetv.api.model

import com.squareup.moshi.Json

data class ChannelList(

        @field:Json(name = "data")
    val channels: Channels,

        @field:Json(name = "status_code")
    val statusCode: Int,

        @field:Json(name = "status_message")
    val statusMessage: String
)
