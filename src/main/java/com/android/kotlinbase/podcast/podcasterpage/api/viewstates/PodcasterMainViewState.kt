/*
 * Holds a podcaster page response: status code and message, pagination text and the list of row
 * view states.
 */
package com.android.kotlinbase.podcast.podcasterpage.api.viewstates

data class PodcasterMainViewState (
    val statusCode: Int,
    val statusMessage: String,
    val paginationCap: String,
    val videoList: List<PodcasterVS>
) {
    companion object {
        val EMPTY = PodcasterMainViewState(0, "","", arrayListOf())
    }
}
