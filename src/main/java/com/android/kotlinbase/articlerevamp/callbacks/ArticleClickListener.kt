/*
 * Callback for a tapped news item, given with its list and news type.
 */
package com.android.kotlinbase.articlerevamp.callbacks

import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.sessionlanding.api.model.News

interface ArticleClickListener {
    fun onArticleClick(newsId: News, newslist: List<NewsList>, newsType: String)
}
