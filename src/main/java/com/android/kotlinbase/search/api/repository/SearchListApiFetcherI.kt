/*
 * Contract for the two search requests, each returning a Single: a page of results for a key and
 * category, and the trend topics.
 */
package com.android.kotlinbase.search.api.repository

import com.android.kotlinbase.search.api.model.SearchDataModel
import com.android.kotlinbase.search.api.model.TrendTopics
import io.reactivex.Single

interface SearchListApiFetcherI {
    fun getSearchList(url: String, key: String, category: String, page: Int): Single<SearchDataModel>
    fun getTrendTopics(url: String, page: Int): Single<TrendTopics>
}
