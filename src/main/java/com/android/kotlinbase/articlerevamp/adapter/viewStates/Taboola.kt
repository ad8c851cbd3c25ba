/*
 * Carries an sId and a shareLink, always reports the TABOOLA_WIDGET tag, and has no Empty
 * placeholder.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs.ArticleType

data class Taboola(val sId: String,val shareLink:String):ArticleDetailsVs{

    override fun type(): ArticleType {
        return ArticleType.TABOOLA_WIDGET
    }
}
