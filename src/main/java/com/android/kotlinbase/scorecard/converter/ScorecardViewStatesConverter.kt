/*
 * Maps a decoded ScorecardApiModel to a successful ResponseState by copying its upcoming, recent
 * and live groups unchanged into a ScorecardViewState; the converter keeps no state.
 */
package com.android.kotlinbase.scorecard.converter

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.scorecard.api.model.ScorecardApiModel
import com.android.kotlinbase.scorecard.viewstate.ScorecardViewState

class ScorecardViewStatesConverter : Converter<ScorecardApiModel, ResponseState<ScorecardViewState>> {

    override fun apply(apiData: ScorecardApiModel): ResponseState<ScorecardViewState> {
        val state = ScorecardViewState(apiData.upcomingMatches, apiData.recentMatches, apiData.liveMatches)
        return ResponseState.Success(state)
    }
}
