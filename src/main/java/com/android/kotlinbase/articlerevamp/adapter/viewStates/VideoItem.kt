/*
 * Holds a video's url, thumbnail, ratio and id, and always reports the VIDEO_ITEM tag from type().
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs.ArticleType

data class VideoItem(val url: String, val thumbnailUrl: String,val ratio:String,val id:String):ArticleDetailsVs{
    companion object {
        /**
         * Placeholder with all four strings blank.
         */
        val Empty = VideoItem("", "","","")
    }
    override fun type(): ArticleType {
        return ArticleType.VIDEO_ITEM
    }
}
