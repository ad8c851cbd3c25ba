/*
 * Contract for fetching the four election responses, each from a caller-given url, as a Single;
 * its return types match ResultTallyBackend's calls one for one, so an implementation can forward
 * to them.
 */
package com.android.kotlinbase.election.api.repostory

import com.android.kotlinbase.election.api.model.BigFightBase
import com.android.kotlinbase.election.api.model.ResultTallyDataModel
import com.android.kotlinbase.election.api.model.keyCandidateModel
import com.android.kotlinbase.home.api.model.ElectionWidgetParentBase
import io.reactivex.Single

interface ResultTallyApiFetcherI {
    fun getResultTallyData(url: String): Single<ResultTallyDataModel>
    fun getBigFightData(url: String): Single<BigFightBase>
    fun getKeyCandidateData(url: String): Single<keyCandidateModel>
    fun getResultTallyStatesData(url: String): Single<ElectionWidgetParentBase>
}
