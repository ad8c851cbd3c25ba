package com.android.kotlinbase.livetv.api.model

import zh.e_2

/**
 * The channel entries sit under data, then channel_list.
 */
data class Channels(
        @field:e_2(name = "channel_list")
    val channelList: List<Channel>
)
