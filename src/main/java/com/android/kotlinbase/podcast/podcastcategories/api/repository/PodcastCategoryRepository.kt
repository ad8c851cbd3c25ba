/*
 * Exposes podcast categories as a stream of response states: fetch, convert, add a leading
 * Loading, then pass through ErrorConverter and the transformer from SchedulingStrategyFactory.
 */
package com.android.kotlinbase.podcast.podcastcategories.api.repository

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.podcast.podcastcategories.api.convertor.PodcastCategoriesViewStateConverter
import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.PodcastCategoryMainViewState
import com.android.kotlinbase.rx.SchedulingStrategyFactory

import io.reactivex.Observable

class PodcastCategoryRepository(
    private val podcastCategoryAPIFetcher: PodcastCategoryAPIFetcherI,
    private val viewStateConverter: PodcastCategoriesViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    /**
     * A Single can emit only one value, so toObservable is needed before startWith can put Loading
     * ahead of the Success. A subscriber sees Loading first, and the whole sequence, Loading
     * included, then goes through ErrorConverter.
     */
    fun getPodcaster(url: String, page: Int): Observable<ResponseState<PodcastCategoryMainViewState>> =
        podcastCategoryAPIFetcher.getPodcastCategories(url, page)
            .map(viewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
}
