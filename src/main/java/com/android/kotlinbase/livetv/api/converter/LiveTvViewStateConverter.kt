/*
 * Turns a ChannelList response into a LiveTvViewState that holds at most one LvChannelsViewState,
 * and always returns it as ResponseState.Success.
 */
package com.android.kotlinbase.livetv.api.converter

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.livetv.api.model.ChannelList
import com.android.kotlinbase.livetv.api.viewstates.LiveTvViewState
import com.android.kotlinbase.livetv.api.viewstates.LvChannelsViewState
import com.android.kotlinbase.rx.Converter

class LiveTvViewStateConverter :
    Converter<ChannelList, ResponseState<LiveTvViewState>> {
    override fun apply(apiData: ChannelList): ResponseState<LiveTvViewState> {
        val list = arrayListOf<LvChannelsViewState>()
        // For any status code other than 1, liveChannels stays empty while the code and message
        // still pass through, so a failed response does not become an error state.
        if (apiData.statusCode == 1) {
            list.add(LvChannelsViewState(apiData.channels))
        }
        val state = LiveTvViewState(
            statusCode = apiData.statusCode.orEmpty(),
            statusMessage = apiData.statusMessage,
            liveChannels = list
        )
        return ResponseState.Success(state)
    }
}
