/*
 * Item rows report a SessionItemType whose value is the layout resource used to draw them.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.R

interface SessionItemVs {
    fun type(): SessionItemType

    enum class SessionItemType(val value: Int) {
        BIG_IMAGE_TITLE_BOTTOM(R.layout.big_image_title_bottom),
        PHOTOGALLERY(R.layout.item_home_news),
        ADSVIEW(R.layout.item_ads),
        VIDEOGALLERY(R.layout.item_home_news),
        STORY(R.layout.item_home_news);

        companion object {
            /**
             * Looks up by ordinal position, not by layout value, so any index outside 0..4 throws.
             */
            fun from(value: Int) = values()[value]
        }
    }
}
