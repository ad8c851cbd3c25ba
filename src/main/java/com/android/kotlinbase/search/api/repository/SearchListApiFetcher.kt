/*
 * Passes search and trend-topic requests unchanged to SearchListBackend; the category argument
 * becomes the backend's type query parameter.
 */
package com.android.kotlinbase.search.api.repository

import com.android.kotlinbase.search.api.SearchListBackend

class SearchListApiFetcher(private val backend: SearchListBackend) : SearchListApiFetcherI {
    override fun getSearchList(url: String, key: String, category: String, page: Int) =
        backend.loadSearchList(url, key, category, page)

    override fun getTrendTopics(url: String, page: Int) = backend.loadTrendTopics(url, page)
}
