/*
 * Item types for home news lists, each tied to a layout resource, plus the type() contract that
 * items implement.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.R

interface HomeItemsVS {

    /**
     * Layouts repeat: PHOTOGALLERY, VIDEOGALLERY and STORY share item_home_news, so value does not
     * identify one constant.
     */
    enum class NewsItemType(val value: Int) {
        BIG_IMAGE(R.layout.big_image_view_black_gradient),
        BIG_IMAGE_TITLE_TOP(R.layout.big_image_title_top),
        BIG_IMAGE_TITLE_BOTTOM(R.layout.big_image_title_bottom),
        PHOTOGALLERY(R.layout.item_home_news),
        VIDEOGALLERY(R.layout.item_home_news),
        STORY(R.layout.item_home_news),
        LIVE_TV(R.layout.home_live_tv),
        STORY_LEFT_IMAGE(R.layout.item_home_stories_image_left),
        WEBVIEWWIDGET(R.layout.layout_webview),
        ADS(R.layout.item_ads),
        TOPVIDEOS(R.layout.item_big_image_title);

        // Looks up the type by its ordinal position
        companion object {
            /**
             * from(0) is BIG_IMAGE; from(11) or a negative index throws
             * ArrayIndexOutOfBoundsException, as there are 11 constants.
             */
            fun from(value: Int) = values()[value]
        }

    }

    fun type(): NewsItemType
}
