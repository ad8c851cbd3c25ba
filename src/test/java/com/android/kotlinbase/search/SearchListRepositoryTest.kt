/*
 * Stubs the search fetcher to answer with status "0", a message and no data part, then checks what
 * SearchListRepository.getSearchListWithPage builds from that reply. Trampoline schedulers keep
 * the call on the test thread, so blockingGet returns the result directly.
 */
package com.android.kotlinbase.search

import com.android.kotlinbase.rx.SchedulingStrategy
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import com.android.kotlinbase.search.api.convertor.SearchViewStatesConverter
import com.android.kotlinbase.search.api.convertor.TrendTopicsConverter
import com.android.kotlinbase.search.api.model.SearchDataModel
import com.android.kotlinbase.search.api.repository.SearchListApiFetcherI
import com.android.kotlinbase.search.api.repository.SearchListRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchListRepositoryTest {

    @Test
    fun anEmptyResultGivesNoNewsAndAZeroPageCap() {
        val repository = SearchListRepository(
            object : SearchListApiFetcherI {
                // The third argument is null, so the result is built with no data part at all.
                override fun getSearchList(url: String, key: String, category: String, page: Int) =
                    Single.just(SearchDataModel("0", "no result", null))
                // Trend topics throw NotImplementedError if reached, so this path must not call
                // them.
                override fun getTrendTopics(url: String, page: Int) = TODO()
            },
            SearchViewStatesConverter(), TrendTopicsConverter(),
            object : SchedulingStrategyFactory {
                override fun <T> create() = SchedulingStrategy<T>(Schedulers.trampoline(), Schedulers.trampoline())
            })
        val states = repository.getSearchListWithPage("search", "rain", "all", 0).blockingGet()
        // Status code and message pass through, while the missing data part gives a page cap of
        // "0" and an empty news list instead of an error.
        assertEquals(listOf("0", "no result", "0", 0),
            listOf(states.statusCode, states.statusMessage, states.paginationCap, states.newsItems.size))
    }
}
