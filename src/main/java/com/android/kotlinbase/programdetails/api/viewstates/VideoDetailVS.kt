/*
 * Lets mixed detail rows share one list, each naming its layout through type().
 */
package com.android.kotlinbase.programdetails.api.viewstates

import com.android.kotlinbase.R

interface VideoDetailVS {
    enum class VideoDetailType(val value: Int) {
        ANCHOR_VIEW(R.layout.item_author_with_desc),
        SHARE_ITEM_VIEW(R.layout.social_media_share_view),
        VIDEO_ITEM_VIEW(R.layout.item_related_videos);

        companion object {
            /**
             * Looks up by ordinal position 0 to 2, not by the layout id in value. Any other index
             * throws ArrayIndexOutOfBoundsException.
             */
            fun from(value: Int) = VideoDetailType.values()[value]
        }
    }
    fun type(): VideoDetailType
}
