/*
 * Holds an embed's optional type and its value for an EMBED_ITEM row. Empty is a blank
 * placeholder.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

data class EmbedItem(
    val type: String?,
    val value: String
) : ArticleDetailsVs {

    companion object {
        val Empty = EmbedItem("", "")
    }

    override fun type(): ArticleDetailsVs.ArticleType =
        ArticleDetailsVs.ArticleType.EMBED_ITEM
}
