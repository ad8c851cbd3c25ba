/*
 * Groups Stories under an optional title and bg_color, and always reports the RELATED_NEWS_ITEM
 * tag from type().
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs.ArticleType
import com.android.kotlinbase.articlerevamp.api.model.Stories

data class RelatedItem(val title:String?, val bg_color:String?,val data:List<Stories>):ArticleDetailsVs{
    companion object {
        /**
         * Uses blank strings rather than null for the nullable title and bg_color.
         */
        val Empty = RelatedItem("", "",emptyList())
    }
    override fun type(): ArticleType {
        return ArticleType.RELATED_NEWS_ITEM
    }

}
