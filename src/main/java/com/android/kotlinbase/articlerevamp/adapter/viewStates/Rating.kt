/*
 * Holds only an sId and always reports the RATING tag from type().
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs.ArticleType

data class Rating(val sId: String):ArticleDetailsVs{
    override fun type(): ArticleType {
      return ArticleType.RATING
    }

}
