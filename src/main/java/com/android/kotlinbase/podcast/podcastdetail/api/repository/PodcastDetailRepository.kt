/*
 * Turns one detail fetch into a stream of screen states. The converter maps the backend response
 * to rows, Loading is emitted before it, and the shared error converter and scheduling strategy
 * wrap the whole chain.
 */
package com.android.kotlinbase.podcast.podcastdetail.api.repository

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.podcast.podcastdetail.api.convertor.PodcastDetailViewStateConverter
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailMainViewState
import com.android.kotlinbase.rx.SchedulingStrategyFactory

import io.reactivex.Observable

class PodcastDetailRepository(
    private val podcastDetailApiFetcher: PodcastDetailApiFetcherI,
    private val viewStateConverter: PodcastDetailViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    fun getPodcastDetail(url: String, page: Int): Observable<ResponseState<PodcastDetailMainViewState>> =
        podcastDetailApiFetcher.getPodcastDetail(url, page)
            .map(viewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
}
