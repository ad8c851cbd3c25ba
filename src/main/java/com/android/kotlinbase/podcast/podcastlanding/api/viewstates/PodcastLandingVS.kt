/*
 * Common contract for landing list items. Each item reports a type, and each type carries the
 * layout resource id used to show it.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.viewstates

import com.android.kotlinbase.R

interface PodcastLandingVS {

    /**
     * value holds a layout resource id, not a position.
     */
    enum class PodcastLandingType(val value: Int) {
        HEADER_VIEW(value = R.layout.layout_podcast_header_view),
        FEATURED_HEADER_VIEW(value = R.layout.layout_featured_podcast_header_view),
        PODCAST_SECTION(value = R.layout.layout_related_podcast),
        FEATURED_PODCAST(value = R.layout.layout_featured_podcast_view),
        SEEMORE_VIEW(value = R.layout.layout_seemore_view),
        AD_VIEW(value = R.layout.item_ads),
        SOCIAL_MEDIA_HANDLE(value= R.layout.layout_podcast_social_media),
        BLANK_VIEW_HOLDER(value = R.layout.item_podcast_blank);

        companion object {
            /**
             * Indexes values() by position, so it expects an ordinal from 0 to 7. For example, 0
             * gives HEADER_VIEW. A layout id taken from value, or any other out-of-range number,
             * throws ArrayIndexOutOfBoundsException.
             */
            fun from(value: Int) = values()[value]
        }
    }

    fun type(): PodcastLandingType
}
