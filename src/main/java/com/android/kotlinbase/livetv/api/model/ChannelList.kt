package com.android.kotlinbase.livetv.api.model

import zh.e_2

/**
 * The converters read statusCode 1 as success. channels is declared non-null.
 */
data class ChannelList(

        @field:e_2(name = "data")
    val channels: Channels,

        @field:e_2(name = "status_code")
    val statusCode: Int,

        @field:e_2(name = "status_message")
    val statusMessage: String
)
