/*
 * List row holding a page title, rendered with the header layout.
 */
package com.android.kotlinbase.programlist.api.viewstates

data class HeaderViewState(val mainTitle: String) : VideoListingVS {
    override fun type() = VideoListingVS.VideoType.HEADER_VIEW
}
