/*
 * Retrofit GET that loads a scorecard from a full URL supplied by the caller.
 */
package com.android.kotlinbase.scorecard.api

import com.android.kotlinbase.scorecard.api.model.ScorecardApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface ScoreCardBackend {

    @GET
    fun loadScorecardList(@Url url: String): Single<ScorecardApiModel>
}
