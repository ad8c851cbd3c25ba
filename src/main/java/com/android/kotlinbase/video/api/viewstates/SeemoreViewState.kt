/*
 * View state for a "see more" entry pairing a title with a category id.
 */
package com.android.kotlinbase.video.api.viewstates

data class SeemoreViewState constructor(val mainTitle: String, val catId: String) : VideoLandingVS {

    override fun type() = VideoLandingVS.VideoType.SEEMORE_VIEW

    companion object {
        val EMPTY = SeemoreViewState("", "")
    }

}
