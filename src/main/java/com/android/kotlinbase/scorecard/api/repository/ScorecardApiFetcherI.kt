/*
 * Contract for fetching scorecard data from a URL as a Single.
 */
package com.android.kotlinbase.scorecard.api.repository

import com.android.kotlinbase.scorecard.api.model.ScorecardApiModel
import io.reactivex.Single

interface ScorecardApiFetcherI {
    fun getScorecardList(url: String): Single<ScorecardApiModel>
}
