/*
 * Turns a scorecard fetch for a given URL into an Observable stream of ResponseState values for
 * the view layer. The fetcher's result is mapped through ScorecardViewStatesConverter. The stream
 * is then prefixed with Loading, passed through ErrorConverter, and given its threads by the
 * scheduling strategy.
 */
package com.android.kotlinbase.scorecard.api.repository

import com.android.kotlinbase.common.ErrorConverter
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.rx.SchedulingStrategyFactory
import com.android.kotlinbase.scorecard.converter.ScorecardViewStatesConverter
import com.android.kotlinbase.scorecard.viewstate.ScorecardViewState

import io.reactivex.Observable

class ScorecardRepository(
    private val scorecardApiFetcherI: ScorecardApiFetcherI,
    private val scorecardViewStatesConverter: ScorecardViewStatesConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    fun getScorecardList(url: String): Observable<ResponseState<ScorecardViewState>> {
        return scorecardApiFetcherI
            .getScorecardList(url)
            .map(scorecardViewStatesConverter)
            .toObservable()
            .startWith(ResponseState.Loading)
            .compose(ErrorConverter())
            .compose(schedulingStrategyFactory.create())
    }
}
