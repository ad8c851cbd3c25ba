/*
 * Parses a one-story search response with the app's Moshi and checks that
 * SearchViewStatesConverter keeps the page cap and the story's id, title and type.
 */
package com.android.kotlinbase.search

import com.android.kotlinbase.di.NetworkModule
import com.android.kotlinbase.search.api.convertor.SearchViewStatesConverter
import com.android.kotlinbase.search.api.model.SearchDataModel
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchViewStatesConverterTest {

    @Test
    fun foundNewsKeepTheirFeedFieldsAndThePageCap() {
        val model = NetworkModule.moshi().adapter(SearchDataModel::class.java).fromJson(
            """{"status_code":"1","status_message":"ok","data":{"news_pagination_cap":"3",
            "news":[{"n_id":"7","n_title":"Rain in the city","n_type":"story"}]}}""")!!
        val states = SearchViewStatesConverter().apply(model)
        // single fails the test unless exactly one news item comes out.
        val news = states.newsItems.single()
        assertEquals(listOf("3", "7", "Rain in the city", "story"),
            listOf(states.paginationCap, news.nId, news.nTitle, news.nType))
    }
}
