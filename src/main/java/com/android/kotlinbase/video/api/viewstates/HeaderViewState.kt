/*
 * Section header view state carrying a title and underline colour, typed HEADER_VIEW.
 */
package com.android.kotlinbase.video.api.viewstates

data class HeaderViewState constructor(val mainTitle: String, val underlinecolor: String) : VideoLandingVS {

    override fun type() = VideoLandingVS.VideoType.HEADER_VIEW

    companion object {
        val EMPTY = HeaderViewState("", "")
    }

}
