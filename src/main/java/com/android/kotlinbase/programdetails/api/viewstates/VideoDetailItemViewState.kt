/*
 * Wraps the ordered rows of a video details screen; EMPTY holds none.
 */
package com.android.kotlinbase.programdetails.api.viewstates


data class VideoDetailItemViewState(val videoDetailVSList: List<VideoDetailVS>) {
    companion object {
        val EMPTY = VideoDetailItemViewState(emptyList())
    }
}
