/*
 * Forwards each election data request to ResultTallyBackend, passing the URL through unchanged and
 * returning the backend's Single as is. Callers can depend on ResultTallyApiFetcherI instead of
 * the backend itself.
 */
package com.android.kotlinbase.election.api.repostory

import com.android.kotlinbase.election.api.ResultTallyBackend
import com.android.kotlinbase.election.api.model.BigFightBase
import com.android.kotlinbase.election.api.model.ResultTallyDataModel
import com.android.kotlinbase.election.api.model.keyCandidateModel
import com.android.kotlinbase.home.api.model.ElectionWidgetParentBase

import io.reactivex.Single

/**
 * Holds no state of its own. Each of the four overrides is a one-line delegation, so calls need no
 * particular order.
 */
class ResultTallyApiFetcher(private val backEnd: ResultTallyBackend):ResultTallyApiFetcherI{

    override fun getResultTallyData(url:String): Single<ResultTallyDataModel> {
        return backEnd.loadtResultTally(url)
    }

    override fun getBigFightData(url:String): Single<BigFightBase> {
        return backEnd.loadtBigFight(url)
    }

    override fun getKeyCandidateData(url:String): Single<keyCandidateModel> {
        return backEnd.loadtKeyCandidate(url)
    }

    override fun getResultTallyStatesData(url: String): Single<ElectionWidgetParentBase> {
        return backEnd.loadtResultTallyStates(url)
    }



}
