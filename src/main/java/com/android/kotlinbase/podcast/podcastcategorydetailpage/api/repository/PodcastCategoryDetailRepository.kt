/*
 * Builds a category page stream: a raw fetch, conversion to a PodcastCategoryViewState, then the
 * transformer from SchedulingStrategyFactory.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.repository

import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.convertor.PodcastCategoryDetailViewStateConverter
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryViewState
import com.android.kotlinbase.rx.SchedulingStrategyFactory

import io.reactivex.Single

class PodcastCategoryDetailRepository(
    private val podcastCategoryDetailApiFetcher: PodcastCategoryDetailApiFetcherI,
    private val viewStateConverter: PodcastCategoryDetailViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    /**
     * Unlike the categories stream, this one stays a Single with no Loading state. Failures,
     * including an exception thrown by the converter, arrive as onError rather than as a state
     * object.
     */
    fun getPodcastCategoryDetail(url: String, id: String, date: String): Single<PodcastCategoryViewState> =
        podcastCategoryDetailApiFetcher.getPodcastCategoryDetail(url, id, date)
            .map(viewStateConverter)
            .compose(schedulingStrategyFactory.create())
}
