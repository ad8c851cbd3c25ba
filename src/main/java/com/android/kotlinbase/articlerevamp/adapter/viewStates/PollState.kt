/*
 * Carries one poll's question, total count as text, image and option list, and always reports the
 * POLLS tag from type().
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs.ArticleType
import com.android.kotlinbase.articlerevamp.api.model.Option

data class PollState(val articleId:String, val question:String,val totalCount:String,val pollImage:String,val options:List<Option>):ArticleDetailsVs{
    companion object {
        /**
         * One shared placeholder with blank strings and no options.
         */
        val Empty = PollState("", "", "", "", emptyList())
    }
    override fun type(): ArticleType {
        return ArticleType.POLLS
    }

}
