/*
 * Retrofit service for the election screens: each GET takes its full address from the url argument
 * through @Url rather than a fixed path, and returns a Single that emits the parsed body once.
 */
package com.android.kotlinbase.election.api

import com.android.kotlinbase.election.api.model.BigFightBase
import com.android.kotlinbase.election.api.model.ResultTallyDataModel
import com.android.kotlinbase.election.api.model.keyCandidateModel
import com.android.kotlinbase.home.api.model.ElectionWidgetParentBase
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface ResultTallyBackend {

    @GET
    fun loadtResultTally(@Url url: String): Single<ResultTallyDataModel>

    @GET
    fun loadtBigFight(@Url url: String): Single<BigFightBase>

    @GET
    fun loadtKeyCandidate(@Url url: String): Single<keyCandidateModel>

    @GET
    fun loadtResultTallyStates(@Url url: String): Single<ElectionWidgetParentBase>
}
