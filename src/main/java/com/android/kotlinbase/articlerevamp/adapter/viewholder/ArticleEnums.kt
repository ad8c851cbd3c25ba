/*
 * Pairs two article item kinds with the layout resource that each one inflates.
 */
package com.android.kotlinbase.articlerevamp.adapter.viewholder

import com.android.kotlinbase.R

enum class ArticleEnums(ArticleTypes: Int) {
    AD_VIEW(R.layout.item_ads), WEB_VIEW(R.layout.article_web_desc);

    val value = ArticleTypes
}
