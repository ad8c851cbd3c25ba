/*
 * Turns a Programs response into a LiveTvViewState and always wraps it as ResponseState.Success.
 */
package com.android.kotlinbase.livetv.api.converter

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.livetv.api.model.Programs
import com.android.kotlinbase.livetv.api.viewstates.LiveTvViewState
import com.android.kotlinbase.livetv.api.viewstates.LvProgramsViewState
import com.android.kotlinbase.rx.Converter

class LiveProgramsStateConverter : Converter<Programs, ResponseState<LiveTvViewState>> {
    override fun apply(apiData: Programs): ResponseState<LiveTvViewState> {
        val list = arrayListOf<LvProgramsViewState>()
        // Only status code 1 adds the program list. Any other code leaves liveChannels empty, so
        // callers must check statusCode, not the Success wrapper, to spot a failure.
        if (apiData.statusCode == 1) {
            list.add(LvProgramsViewState(apiData.programList))
        }
        val state = LiveTvViewState(
            statusCode = apiData.statusCode.orEmpty(),
            statusMessage = apiData.statusMessage,
            liveChannels = list
        )
        return ResponseState.Success(state)
    }

}
