/*
 * Carries the anchor's title, image, location, description and update time. It reports ANCHOR_VIEW
 * so the list draws it with the anchor layout.
 */
package com.android.kotlinbase.programdetails.api.viewstates

/**
 * Presentation model for the anchor item of the video details view
 */
data class VideoAnchorViewState(val id: String,
                                val anchorTitle: String,
                                val updatedDateTime: String,
                                val location: String,
                                val anchorImage: String,
                                val anchorDesc: String) : VideoDetailVS {
    companion object {
        /**
         * Shared placeholder with all six fields blank.
         */
        val EMPTY = VideoAnchorViewState("", "", "", "", "", "")
    }

    override fun type(): VideoDetailVS.VideoDetailType {
        return VideoDetailVS.VideoDetailType.ANCHOR_VIEW
    }
}
