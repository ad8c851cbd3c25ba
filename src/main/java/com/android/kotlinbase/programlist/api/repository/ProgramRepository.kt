/*
 * Joins the list fetcher, the converter and a scheduling strategy into one call that returns
 * ready-to-render list state.
 */
package com.android.kotlinbase.programlist.api.repository

import com.android.kotlinbase.programlist.api.converter.VideoListingViewStateConverter
import com.android.kotlinbase.programlist.api.viewstates.VideoListingItemViewState
import com.android.kotlinbase.rx.SchedulingStrategyFactory

import io.reactivex.Single

class ProgramRepository(
    private val programListFetcher: ProgramListFetcherI,
    private val videoListingViewStateConverter: VideoListingViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    /**
     * The converter runs in map, inside the chain, before the factory's scheduling transformer is
     * applied.
     */
    fun getProgramList(url: String, id: String, pageNum: Int): Single<VideoListingItemViewState> =
        programListFetcher.getProgramList(url, id, pageNum).map(videoListingViewStateConverter)
            .compose(schedulingStrategyFactory.create())
}
