/*
 * Bundles the response status, message, pagination cap and the mixed row list; EMPTY uses status
 * zero and an empty list.
 */
package com.android.kotlinbase.video.api.viewstates

import java.util.ArrayList

data class VideoLandingItemViewState(
    val statusCode: Int,
    val statusMessage: String,
    val paginationCap: String,
    val videoList: List<VideoLandingVS>
) {
  companion object {
    val EMPTY = VideoLandingItemViewState(0, "", "", ArrayList())
  }
}
