/*
 * A list header row holding only a title; EMPTY has an empty title.
 */
package com.android.kotlinbase.videolist.api.viewstates

data class HeaderViewState (val mainTitle:String):VideoListingVS {

    companion object {
        val EMPTY = HeaderViewState("")
    }

    override fun type() = VideoListingVS.VideoType.HEADER_VIEW
}
