package com.android.kotlinbase.article.api.viewStates

import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.api.model.AdsData

/**
 * The article body of the older article screens: its HTML in desc, split at the native-app markers.
 */
data class Description(
    val sId: String,
    val title: String,
    val desc: String,
    val shareLink: String,
    val videoUrl: String,
    val adsData: AdsData?
) : ArticleDetailsVs {
    override fun type(): ArticleDetailsVs.ArticleType = ArticleDetailsVs.ArticleType.DESCRIPTION
}
