/*
 * Each categories screen row reports one of four kinds, and each kind carries a layout resource
 * id.
 */
package com.android.kotlinbase.podcast.podcastcategories.api.viewstates

import com.android.kotlinbase.R

interface PodcastCategoryVS {
    enum class PodcastCategoryType(val value: Int) {
        HEADER_VIEW(R.layout.layout_podcast_header_view),
        PODCAST_CATEGORY(R.layout.layout_related_podcast),
        SOCIAL_MEDIA_HANDLE(R.layout.layout_podcast_social_media),
        BLANK_VIEW_HOLDER(R.layout.item_podcast_blank);

        companion object {
            /**
             * Indexes by declaration position, from 0 for HEADER_VIEW to 3 for BLANK_VIEW_HOLDER;
             * any other index throws.
             */
            fun from(value: Int) = values()[value]
        }
    }

    fun type(): PodcastCategoryType
}
