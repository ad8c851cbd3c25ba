/*
 * Callback for an article tap, receiving the news item, its list, a comment message id and a
 * comment flag.
 */
package com.android.kotlinbase.article.adapter

import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.sessionlanding.api.model.News

interface ArticleClickListener {
    fun onArticleClick(news: News, newsList: List<NewsList>, commentMsgId: String, isCommentIntent: Boolean)
}
