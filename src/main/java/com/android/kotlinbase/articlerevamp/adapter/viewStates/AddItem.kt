/*
 * Carries an ad unit and ad size for an ad row, reported as AD_VIEW. Empty holds blank values.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

data class AddItem(
    val adUnitArticle: String,
    val adSize: String
) : ArticleDetailsVs {

    companion object {
        val Empty = AddItem("", "")
    }

    override fun type(): ArticleDetailsVs.ArticleType =
        ArticleDetailsVs.ArticleType.AD_VIEW
}
