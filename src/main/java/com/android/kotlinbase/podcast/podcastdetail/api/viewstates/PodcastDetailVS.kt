/*
 * Common type for every row of the detail list. Each row reports a PodcastDetailType, whose value
 * is the layout resource that draws it.
 */
package com.android.kotlinbase.podcast.podcastdetail.api.viewstates

import com.android.kotlinbase.R

interface PodcastDetailVS {
    enum class PodcastDetailType(val value: Int) {
        HEADER_VIEW(R.layout.layout_podcast_header_view),
        SHARE_ITEM_VIEW(R.layout.social_media_share_view),
        DETAIL_VIEW(R.layout.podcast_detail_top_item),
        SEEMORE_VIEW(R.layout.layout_seemore_view),
        RELATED_PODCAST(R.layout.layout_related_podcast),
        AD_VIEW(R.layout.item_ads),
        SOCIAL_MEDIA_HANDLE(R.layout.layout_podcast_social_media);

        companion object {
            /**
             * from indexes by ordinal, not by layout id. For example, from(0) is HEADER_VIEW, and
             * any value outside 0..6 throws ArrayIndexOutOfBoundsException.
             */
            fun from(value: Int) = values()[value]
        }
    }

    fun type(): PodcastDetailType
}
