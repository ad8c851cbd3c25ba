/*
 * Gives each live blog row state a BlogType, whose value is the layout resource for that row.
 */
package com.android.kotlinbase.liveBlog.api.viewStates

import com.android.kotlinbase.R

interface LiveBlogDetailsVs {
    /**
     * Each constant carries its row layout; from() indexes by ordinal.
     */
    enum class BlogType(val value: Int) {
        LIVE_TV(R.layout.blog_live_tv),
        LIVE_UPDATES(R.layout.blog_live_updates),
        HIGHLIGHT(R.layout.live_blog_highlights),
        BLOG_CONTENT(R.layout.item_live_blog_timeline),
        AD_VIEW(R.layout.item_ads);

        companion object {
            /**
             * For example, from(2) returns HIGHLIGHT, and an index outside 0..4 throws
             * ArrayIndexOutOfBoundsException.
             */
            fun from(value: Int): BlogType = values()[value]
        }
    }

    fun type(): BlogType
}
