/*
 * Turns a VideoLanding response into a LiveTvViewState that holds at most one
 * LvRelatedVideoViewState, and always returns it as ResponseState.Success.
 */
package com.android.kotlinbase.livetv.api.converter

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.livetv.api.viewstates.LiveTvViewState
import com.android.kotlinbase.livetv.api.viewstates.LvRelatedVideoViewState
import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.videolist.api.model.VideoLanding

class RelatedVideosStateConvereter :
    Converter<VideoLanding, ResponseState<LiveTvViewState>> {
    override fun apply(apiData: VideoLanding): ResponseState<LiveTvViewState> {
        val list = arrayListOf<LvRelatedVideoViewState>()
        if (apiData.statusCode == 1) {
            // Even with status 1, a null videoList adds nothing. So an empty liveChannels can mean
            // either a status other than 1 or no videos.
            apiData.videoList?.let {
                list.add(LvRelatedVideoViewState(it))
            }
        }
        // A null statusMessage is replaced with an empty string here.
        val state = LiveTvViewState(
            statusCode = apiData.statusCode.orEmpty(),
            statusMessage = apiData.statusMessage ?: "",
            liveChannels = list
        )
        return ResponseState.Success(state)
    }
}
