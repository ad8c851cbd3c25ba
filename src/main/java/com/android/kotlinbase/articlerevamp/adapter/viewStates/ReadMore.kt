/*
 * Wraps a list of AlsoRead entries as one item whose type() always returns READ_MORE.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs.ArticleType
import com.android.kotlinbase.articlerevamp.api.model.AlsoRead

data class ReadMore(val alsoRead:List<AlsoRead>):ArticleDetailsVs{
    companion object {
        /**
         * Shared placeholder holding no entries.
         */
        val Empty = ReadMore(emptyList())
    }
    override fun type(): ArticleType {
        return ArticleType.READ_MORE
    }
}
