/*
 * Bundles an election widget with its state list into a session-detail view state that reports
 * ELECTIONRTWIDGET, so it is drawn with rt_layout.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget

data class ElectionViewState(val data: Widget, var parentStates: List<StateListData>) : SessionDetailVS {
    override fun type(): SessionDetailVS.SessionDetailType {
        return SessionDetailVS.SessionDetailType.ELECTIONRTWIDGET
    }
}
