/*
 * Describes the top video by id, url, videoMWebUrl, thumbnail and title, plus an autoPlay flag and
 * ratio that can be changed after creation; type() always returns TOP_VIDEO.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs.ArticleType

data class TopVideoViewState(val id: String,
                             val url: String,
                             val videoMWebUrl: String,
                             val thumbnailUrl: String,
                             val title:String,var autoPlay: Boolean,var ratio:String):ArticleDetailsVs{
    companion object {
        /**
         * Shared placeholder with blank strings and autoPlay set to true.
         */
        val EMPTY = TopVideoViewState("", "", "", "", "",true,"")
    }

    override fun type(): ArticleType {
        return ArticleType.TOP_VIDEO
    }
}
