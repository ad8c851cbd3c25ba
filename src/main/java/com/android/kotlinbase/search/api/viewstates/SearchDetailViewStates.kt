/*
 * Holds one search page: status, pagination cap and news, with the last two exposed under new
 * names.
 */
package com.android.kotlinbase.search.api.viewstates

import com.android.kotlinbase.search.api.model.News

class SearchDetailViewStates(val statusCode: String, val statusMessage: String, newsPaginationCap: String, news: List<News>) {
    val paginationCap = newsPaginationCap
    val newsItems = news
}
