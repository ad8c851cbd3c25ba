/*
 * Turns raw election responses into view-state streams for the UI. Each of the four public methods
 * runs the same pipeline. It fetches a Single through ResultTallyApiFetcherI and maps the response
 * with its matching injected converter. It then converts the result to an Observable and puts a
 * Loading state in front. Finally it applies ErrorConverter and the transformer from the
 * scheduling strategy factory. The repository keeps no mutable state, so the methods can be called
 * in any order and each call builds a fresh stream.
 */
package com.android.kotlinbase.election.api.repostory

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.election.api.converter.BigFightConverter
import com.android.kotlinbase.election.api.converter.KeyCandidateConverter
import com.android.kotlinbase.election.api.converter.ResultTallyConverter
import com.android.kotlinbase.election.api.converter.ResultTallyStatesConverter
import com.android.kotlinbase.election.api.viewStates.BigFightViewState
import com.android.kotlinbase.election.api.viewStates.KeycandidateViewState
import com.android.kotlinbase.election.api.viewStates.ResultTallyStatesViewState
import com.android.kotlinbase.election.api.viewStates.ResultTallyViewState
import com.android.kotlinbase.rx.SchedulingStrategyFactory

import io.reactivex.Observable

class ResultTallyRepository(
    private val resultTallyApiFetcherI: ResultTallyApiFetcherI,
    private val resultTallyConverter: ResultTallyConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val bigFightConverter: BigFightConverter,
    private val keyCandidateConverter: KeyCandidateConverter,
    private val resultTallyStateConverter: ResultTallyStatesConverter
) {

    /**
     * Emits ResponseState.Loading first, then the ResultTallyViewState made by
     * resultTallyConverter. toObservable turns the one-item Single into a stream that can carry
     * the Loading item ahead of the result. ErrorConverter is composed after startWith, so it
     * wraps the whole stream. The scheduling transformer comes last, so it covers the full chain.
     */
    fun getResultTallyData(url: String): Observable<ResponseState<ResultTallyViewState>> =
        resultTallyApiFetcherI.getResultTallyData(url)
            .map(resultTallyConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    /**
     * Same pipeline as getResultTallyData, with bigFightConverter producing a BigFightViewState.
     */
    fun getBigFightData(url: String): Observable<ResponseState<BigFightViewState>> =
        resultTallyApiFetcherI.getBigFightData(url)
            .map(bigFightConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    /**
     * Same pipeline, with keyCandidateConverter producing a KeycandidateViewState.
     */
    fun getKeyCandidateData(url: String): Observable<ResponseState<KeycandidateViewState>> =
        resultTallyApiFetcherI.getKeyCandidateData(url)
            .map(keyCandidateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())

    /**
     * Same pipeline, with the states converter producing a ResultTallyStatesViewState.
     */
    fun getResultTallyStatesData(url: String): Observable<ResponseState<ResultTallyStatesViewState>> =
        resultTallyApiFetcherI.getResultTallyStatesData(url)
            .map(resultTallyStateConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())


}
