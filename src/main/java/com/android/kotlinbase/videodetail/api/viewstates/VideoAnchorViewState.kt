/*
 * Holds a video anchor's details as plain strings, including the isSponsored flag, and reports the
 * anchor row type. EMPTY sets each field to an empty string.
 */
package com.android.kotlinbase.videodetail.api.viewstates

data class VideoAnchorViewState(
    var id: String,
    var anchorTitle: String,
    var updatedDateTime: String,
    var location: String,
    var anchorImage: String,
    var anchorDesc: String,
    var isSponsored: String
) : VideoDetailVS {
    override fun type() = VideoDetailVS.VideoDetailType.ANCHOR_VIEW

    companion object {
        val EMPTY = VideoAnchorViewState("", "", "", "", "", "", "")
    }
}
