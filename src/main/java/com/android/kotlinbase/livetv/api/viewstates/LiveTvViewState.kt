/*
 * Holds a response's status and the mixed items built from it; EMPTY has code 0, an empty message
 * and no items.
 */
package com.android.kotlinbase.livetv.api.viewstates

data class LiveTvViewState(
    val statusCode: Int,
    val statusMessage: String,
    val liveChannels: List<LiveTvVS>
) {
    companion object {
        val EMPTY =
            LiveTvViewState(statusCode = 0, statusMessage = "", liveChannels = emptyList())
    }
}
