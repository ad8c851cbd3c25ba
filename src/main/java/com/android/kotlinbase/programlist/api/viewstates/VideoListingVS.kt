/*
 * Row contract for the list screen; each type's value is the layout its rows inflate.
 */
package com.android.kotlinbase.programlist.api.viewstates

import com.android.kotlinbase.R

interface VideoListingVS {
    fun type(): VideoType

    enum class VideoType(val value: Int) {
        HEADER_VIEW(R.layout.layout_header_view),
        VIDEO_ITEM_VIEW(R.layout.videolist_item),
        VIDEO_AD_VIEW(R.layout.item_ads);

        companion object {
            /**
             * Looks up by ordinal (0, 1 or 2), not by the layout id in value.
             */
            fun from(value: Int): VideoType = values()[value]
        }
    }
}
