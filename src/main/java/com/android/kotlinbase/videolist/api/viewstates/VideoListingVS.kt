package com.android.kotlinbase.videolist.api.viewstates

import com.android.kotlinbase.R

interface VideoListingVS {
    fun type(): VideoType

    // Each type carries the layout resource used to render it
    enum class VideoType(val value: Int) {
        HEADER_VIEW(R.layout.layout_header_view),
        VIDEO_ITEM_VIEW(R.layout.videolist_item),
        VIDEO_AD_VIEW(R.layout.item_ads);
        companion object {
            // Looks up a type by its ordinal
            fun from(value: Int): VideoListingVS.VideoType = VideoListingVS.VideoType.values()[value]
        }
    }
}
