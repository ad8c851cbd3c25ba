/*
 * Implements ScorecardApiFetcherI by passing the URL straight to the Retrofit backend; it does no
 * mapping, scheduling or error handling.
 */
package com.android.kotlinbase.scorecard.api.repository

import com.android.kotlinbase.scorecard.api.ScoreCardBackend
import com.android.kotlinbase.scorecard.api.model.ScorecardApiModel
import io.reactivex.Single

class ScorecardApiFetcher(private val scoreCardBackend: ScoreCardBackend) : ScorecardApiFetcherI {
    override fun getScorecardList(url: String): Single<ScorecardApiModel> = scoreCardBackend.loadScorecardList(url)
}
