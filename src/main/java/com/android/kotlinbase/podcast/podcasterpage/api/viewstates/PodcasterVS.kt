/*
 * Tags each podcaster page row with a kind whose value is the layout resource that row inflates.
 */
package com.android.kotlinbase.podcast.podcasterpage.api.viewstates

import com.android.kotlinbase.R

interface PodcasterVS {
    enum class PodcasterPageType(val value: Int) {
        HEADER_VIEW(R.layout.layout_header_view),
        DETAIL_VIEW(R.layout.layout_podcaster_detail),
        RELATED_PODCAST(R.layout.layout_related_podcast),
        SEEMORE_VIEW(R.layout.layout_seemore_view),
        SOCIAL_MEDIA_HANDLE(R.layout.layout_podcast_social_media),
        AD_VIEW(R.layout.item_ads);

        companion object {
            /**
             * Looks up by declaration position, 0 being HEADER_VIEW and 5 AD_VIEW, not by the
             * layout id in value; any other index throws.
             */
            fun from(value: Int) = PodcasterPageType.values().get(value)
        }
    }

    fun type(): PodcasterPageType
}
