/*
 * Wraps a Channels model as one list item that uses the channel player layout; EMPTY holds a
 * Channels with no entries.
 */
package com.android.kotlinbase.livetv.api.viewstates

import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS.LiveTvType

import com.android.kotlinbase.livetv.api.model.Channels

data class LvChannelsViewState(
    val channelList: Channels
) : LiveTvVS {
    override fun type(): LiveTvType {
        return LiveTvType.LIVE_TV_CHANNELS
    }

    companion object {
        val EMPTY = LvChannelsViewState(Channels(emptyList()))
    }
}
