/*
 * Pairs an ordered list of mixed row states with a pagination value. EMPTY has no rows and an
 * empty cap.
 */
package com.android.kotlinbase.videodetail.api.viewstates


data class VideoDetailItemViewState(
    val videoDetailVSList: List<VideoDetailVS>,
    val paginationCap: String
) {
    companion object {
        val EMPTY = VideoDetailItemViewState(emptyList(), "")
    }
}
