/*
 * Turns raw search API responses into data ready for the screen, running on the schedulers given
 * by the injected strategy. Search pages are mapped to SearchDetailViewStates. Trend topics come
 * wrapped in ResponseState and begin with Loading.
 */
package com.android.kotlinbase.search.api.repository

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import com.android.kotlinbase.search.api.convertor.SearchViewStatesConverter
import com.android.kotlinbase.search.api.convertor.TrendTopicsConverter
import com.android.kotlinbase.search.api.model.TrendTopics
import com.android.kotlinbase.search.api.viewstates.SearchDetailViewStates
import io.reactivex.Observable
import io.reactivex.Single

class SearchListRepository(
    private val searchListApiFetcherI: SearchListApiFetcherI,
    private val searchViewStatesConverter: SearchViewStatesConverter,
    private val trendTopicsConverter: TrendTopicsConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {
    /**
     * No Loading state or error wrapping here: a failed request reaches the subscriber as an Rx
     * error, after mapping and scheduling.
     */
    fun getSearchListWithPage(url: String, key: String, category: String, page: Int): Single<SearchDetailViewStates> =
        searchListApiFetcherI.getSearchList(url, key, category, page).map(searchViewStatesConverter)
            .compose(schedulingStrategyFactory.create())

    /**
     * Loading is emitted before the request's result, and ErrorConverter is applied after
     * startWith, so it covers the whole stream. Scheduling comes last, so both items arrive on the
     * strategy's observe thread.
     */
    fun getTrendTopics(url: String, page: Int): Observable<ResponseState<TrendTopics>> =
        searchListApiFetcherI.getTrendTopics(url, page)
            .map(trendTopicsConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
}
