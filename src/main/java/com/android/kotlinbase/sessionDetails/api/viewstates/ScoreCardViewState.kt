/*
 * Holds a scorecard widget, its match list and a selected position as the SCORECARD view state;
 * noData defaults to false.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.home.api.model.Match
import com.android.kotlinbase.home.api.model.Widget

/**
 * selectedPosition is not checked against matchList's bounds here.
 */
data class ScoreCardViewState( val data: Widget, var matchList: List<Match>, var selectedPosition: Int,var noData : Boolean = false) : SessionDetailVS {
    override fun type(): SessionDetailVS.SessionDetailType {
        return SessionDetailVS.SessionDetailType.SCORECARD
    }
}
