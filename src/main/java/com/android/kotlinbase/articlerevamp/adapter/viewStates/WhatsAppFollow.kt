/*
 * Carries one message string and always reports the WHATSAPP_ITEM tag from type().
 */
package com.android.kotlinbase.articlerevamp.adapter.viewStates

import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs.ArticleType

data class WhatsAppFollow(val message:String): ArticleDetailsVs{
    override fun type(): ArticleType {
      return ArticleType.WHATSAPP_ITEM
    }

}
