/*
 * Carries a Widget plus optional exit-poll state and detail lists and two selection positions,
 * reported as ELECTIONEPWIDGET.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.home.api.model.ExitPollStateData
import com.android.kotlinbase.home.api.model.ExitPollStateDetailsData
import com.android.kotlinbase.home.api.model.Widget

data class ElectionExitPollViewState(val data: Widget,
                                     var stateList: List<ExitPollStateData>?,
                                     var stateDetailsList: List<ExitPollStateDetailsData>?,
                                     var selectedTabPosition: Int,
                                     var selectedAgencyPosition: Int) : SessionVS {
    override fun type(): SessionVS.SessionType {
        return SessionVS.SessionType.ELECTIONEPWIDGET
    }
}
