/*
 * Holds an exit-poll widget with nullable state and detail lists and two selected positions, as a
 * view state tagged ELECTIONEPWIDGET.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.home.api.model.ExitPollStateData
import com.android.kotlinbase.home.api.model.ExitPollStateDetailsData
import com.android.kotlinbase.home.api.model.Widget

/**
 * Every field except data is var, so lists and selections can change in place, and equals and
 * hashCode compare their current values.
 */
data class ElectionExitPollViewState(
    val data: Widget,
    var stateList: List<ExitPollStateData>?,
    var stateDetailsList: List<ExitPollStateDetailsData>?,
    var selectedTabPosition: Int,
    var selectedAgencyPosition: Int
):SessionDetailVS{
    override fun type(): SessionDetailVS.SessionDetailType {
        return SessionDetailVS.SessionDetailType.ELECTIONEPWIDGET
    }
}
