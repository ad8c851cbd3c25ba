/*
 * Wraps an optional heading and its listicle entries as one view state for the article list.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

import com.android.kotlinbase.articlerevamp.api.model.ListicleData

data class ListicleItem(
    val title: String?,
    val data: List<ListicleData>
) : ArticleDetailsVs {

    companion object {
        /**
         * Blank title and no entries, usable as a placeholder.
         */
        val Empty = ListicleItem("", listOf())
    }

    override fun type(): ArticleDetailsVs.ArticleType = ArticleDetailsVs.ArticleType.LISTICLES_ITEM
}
