/*
 * Each category page row reports one of seven kinds, and each kind carries a layout resource id.
 * This enum is separate from the categories screen's enum of the same name.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates

import com.android.kotlinbase.R

interface PodcastCategoryVS {
    enum class PodcastCategoryType(val value: Int) {
        HEADER_VIEW(R.layout.layout_header_view),
        DETAIL_VIEW(R.layout.podcast_category_detail_item),
        RELATED_PODCAST(R.layout.layout_related_podcast),
        SEEMORE_VIEW(R.layout.layout_seemore_view),
        SPACE_VIEW(R.layout.space_view),
        SOCIAL_MEDIA_HANDLE(R.layout.layout_podcast_social_media),
        AD_VIEW(R.layout.item_ads);

        companion object {
            /**
             * Indexes by declaration position, from 0 for HEADER_VIEW to 6 for AD_VIEW; any other
             * index throws.
             */
            fun from(value: Int) = values()[value]
        }
    }

    fun type(): PodcastCategoryType
}
