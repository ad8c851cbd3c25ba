/*
 * Wraps a list of Highlights models as a single HIGHLIGHT row. Empty carries an empty list for
 * when there are no highlights.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

import com.android.kotlinbase.articlerevamp.api.model.Highlights

data class HighLights(
    val highlight: List<Highlights>
) : ArticleDetailsVs {

    companion object {
        val Empty = HighLights(listOf())
    }

    override fun type(): ArticleDetailsVs.ArticleType = ArticleDetailsVs.ArticleType.HIGHLIGHT
}
