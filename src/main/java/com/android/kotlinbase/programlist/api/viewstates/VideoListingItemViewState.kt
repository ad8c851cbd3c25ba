/*
 * State of one fetched list page: server status, pagination cap and the mutable row list.
 */
package com.android.kotlinbase.programlist.api.viewstates

data class VideoListingItemViewState(
    val statusCode: Int,
    val statusMessage: String,
    var paginationCap: String,
    val videoList: MutableList<VideoListingVS>
)
