/*
 * Each row state reports a type whose value is a layout resource id, so each row kind maps to one
 * layout.
 */
package com.android.kotlinbase.videodetail.api.viewstates

import com.android.kotlinbase.R

interface VideoDetailVS {
    enum class VideoDetailType(val value: Int) {
        ANCHOR_VIEW(R.layout.item_author_with_desc),
        SHARE_ITEM_VIEW(R.layout.social_media_icon_video_detail_new),
        VIDEO_ITEM_VIEW(R.layout.item_related_videos),
        BANNER_AD_ITEM_VIEW(R.layout.item_ads);

        companion object {
            /**
             * value is read as a position in declaration order, not a layout id. So from(0) gives
             * ANCHOR_VIEW, and any value outside 0 to 3 throws.
             */
            fun from(value: Int): VideoDetailType = values().get(value)
        }
    }

    fun type(): VideoDetailType
}
