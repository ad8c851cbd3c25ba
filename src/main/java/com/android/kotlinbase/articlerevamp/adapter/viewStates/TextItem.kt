package com.android.kotlinbase.articlerevamp.adapter.viewStates

/**
 * value is a var; changing it alters equals and hashCode, shared Empty included.
 */
data class TextItem(val type:String,var value:String):ArticleDetailsVs{
    companion object {
        val Empty = TextItem("", "")
    }
    override fun type(): ArticleType {
        return ArticleType.TEXT_ITEM
    }
}
