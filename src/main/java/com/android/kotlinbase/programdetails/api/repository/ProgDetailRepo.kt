/*
 * Both methods build the same Rx chain. A Single comes from ProgramDetailsFetcherI, a converter
 * maps it to a ResponseState, and it becomes an Observable. That Observable starts with Loading,
 * then gets ErrorConverter and a scheduler from SchedulingStrategyFactory. Only the fetch call and
 * the converter differ between the two methods.
 */
package com.android.kotlinbase.programdetails.api.repository

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.programdetails.api.converter.ProgramDetailsConverter
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.programlist.api.converter.VideolistingSmallViewStateConverter
import com.android.kotlinbase.rx.SchedulingStrategyFactory

import io.reactivex.Observable
/**
 * Repository that loads program details and converts them into view states.
 */
class ProgDetailRepo(
        private val programDetailsFetcherI: ProgramDetailsFetcherI,
        private val programDetailsConverter: ProgramDetailsConverter,
        private val programRelativesConverter: VideolistingSmallViewStateConverter,
        private val schedulingStrategyFactory: SchedulingStrategyFactory
) {
    /**
     * Function to provide the details of a program from the API.
     */
    fun getProgDetails(url: String, id: String): Observable<ResponseState<VideoDetailItemViewState>> {
        // startWith runs after toObservable, so subscribers get Loading before the converted
        // result. Both compose steps come last so they wrap the whole stream, Loading included.
        // The converter is passed as the map function, so it must map ProgDetailModel to
        // ResponseState.
        return programDetailsFetcherI.getProgarmDetails(url, id)
                .map(programDetailsConverter)
                .toObservable()
                .startWith(ResponseState.Loading)
                .compose(ErrorConverter())
                .compose(schedulingStrategyFactory.create())

    }

    /**
     * Function to provide related videos.
     */
    fun getRelatedVideoList(url: String, id: String, pageNum: Int): Observable<ResponseState<VideoDetailItemViewState>> =
            programDetailsFetcherI.getRelatedVideoList(url, id, pageNum)
                    .map(programRelativesConverter)
                    .toObservable()
                    .startWith(ResponseState.Loading)
                    .compose(ErrorConverter())
                    .compose(schedulingStrategyFactory.create())
}
