/*
 * Sets the contract that every article-detail row state implements: type() returns an ArticleType
 * whose value is the layout resource used to draw that row. The data classes below each return one
 * fixed constant.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

import com.android.kotlinbase.R

interface ArticleDetailsVs {
    fun type(): ArticleType

    /**
     * value holds a layout resource id, so a row's type directly names the layout to inflate for
     * it.
     */
    enum class ArticleType(val value: Int) {
        TOP_VIDEO(R.layout.article_top_video_view),
        TITLE_VIEW(R.layout.article_revamp_top_image_view),
        HIGHLIGHT(R.layout.article_highlight_new_view),
        READ_MORE(R.layout.article_read_more_view),
        POLLS(R.layout.article_snap_post),
        BOTTOM_VIDEO(R.layout.article_bottom_video_view),
        RATING(R.layout.item_experience_query),
        MOVIE_RATING(R.layout.layout_movie_rating),
        TABOOLA_WIDGET(R.layout.article_taboola_view),
        TEXT_ITEM(R.layout.item_text_layout),
        IMAGE_ITEM(R.layout.item_image_holder),
        AD_VIEW(R.layout.item_add_new_article),
        LISTICLES_ITEM(R.layout.item_listicle_container),
        EMBED_ITEM(R.layout.item_embed_layout),
        RELATED_NEWS_ITEM(R.layout.related_news_article_detail),
        VIDEO_ITEM(R.layout.article_video_view_holder),
        WHATSAPP_ITEM(R.layout.item_whatswapp_holder),
        DESCRIPTION(R.layout.article_desc_view);

        companion object {
            /**
             * Looks up by declaration position, not by layout id. For example, from(0) gives
             * TOP_VIDEO and from(17) gives DESCRIPTION. Any index outside 0..17 throws
             * ArrayIndexOutOfBoundsException.
             */
            fun from(findValue: Int): ArticleType = ArticleType.values()[findValue]
        }
    }
}
