/*
 * Fetches a podcaster page and maps it to view state on the scheduling strategy's threads. Unlike
 * the detail repository, it emits one value with no Loading state and no error conversion, so
 * failures reach the subscriber as Rx errors.
 */
package com.android.kotlinbase.podcast.podcasterpage.api.repository

import com.android.kotlinbase.podcast.podcasterpage.api.convertor.PodcasterViewStateConverter
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterMainViewState
import com.android.kotlinbase.rx.SchedulingStrategyFactory

import io.reactivex.Single

class PodcasterRepository(
    private val podcasterApiFetcher: PodcasterApiFetcherI,
    private val viewStateConverter: PodcasterViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    fun getPodcaster(url: String, id: Int, page: Int): Single<PodcasterMainViewState> =
        podcasterApiFetcher.getPodcaster(url, id, page)
            .map(viewStateConverter)
            .compose(schedulingStrategyFactory.create())
}
