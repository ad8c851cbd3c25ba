/*
 * Builds the stream a landing screen observes. One backend fetch is converted to the main view
 * state and preceded by a loading state, then errors are turned into response states and
 * scheduling is applied.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.repository

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.podcast.podcastlanding.api.convertor.PodcastLandingViewStateConverter
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingMainViewState
import com.android.kotlinbase.rx.SchedulingStrategyFactory

import io.reactivex.Observable

class PodcastLandingRepository(
    private val podcastDetailApiFetcher: PodcastLandingApiFetcherI,
    private val homeViewStateConverter: PodcastLandingViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    fun getPodcastLanding(url:String,page:Int): Observable<ResponseState<PodcastLandingMainViewState>> {
        return podcastDetailApiFetcher
            .getPodcastLanding(url,page)
            .map(homeViewStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
    }
}
