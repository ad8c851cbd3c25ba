/*
 * Mutable record grouping a list position with landing items, category id, optional size and
 * title.
 */
package com.android.kotlinbase.video.data

import com.android.kotlinbase.video.api.viewstates.VideoLandingVS

data class TempData(
    var position: Int,
    var data: List<VideoLandingVS>,
    var catId: String,
    var size: Int?,
    var mainTitle: String
)
