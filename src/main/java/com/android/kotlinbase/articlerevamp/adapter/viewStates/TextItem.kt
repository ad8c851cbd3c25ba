/*
 * Holds a type string and a text value; that type property is distinct from type(), which always
 * returns TEXT_ITEM.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs.ArticleType

data class TextItem(val type:String,var value:String):ArticleDetailsVs{
    companion object {
        val Empty = TextItem("", "")
    }
    override fun type(): ArticleType {
        return ArticleType.TEXT_ITEM
    }
}
