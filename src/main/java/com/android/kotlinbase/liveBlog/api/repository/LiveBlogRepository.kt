/*
 * Turns one live blog fetch into a ResponseState stream for the screen: the model is mapped to
 * view states, Loading comes first, failures go through ErrorConverter and the scheduling strategy
 * picks the threads.
 */
package com.android.kotlinbase.liveBlog.api.repository

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.liveBlog.api.converter.LiveBlogStateConverter
import com.android.kotlinbase.liveBlog.api.viewStates.LiveBlogDetailsVs
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import io.reactivex.Observable

class LiveBlogRepository(
    private val liveBlogApiFetcher: LiveBlogApiFetcherI,
    private val liveBlogStateConverter: LiveBlogStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {
    /**
     * toObservable is needed before startWith so that Loading can come before the single result.
     */
    fun getLiveBlogDetails(url: String, id: Int): Observable<ResponseState<List<LiveBlogDetailsVs>>> =
        liveBlogApiFetcher.getLiveBlogDetails(url, id)
            .map(liveBlogStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
}
