/*
 * Pairs a Widget with a replaceable list of StateListData, tagged ELECTIONBFWIDGET just like
 * ElectionBFWidgetViewState.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget

data class ElectionbigFightViewState(val data: Widget,
                             var bfStateList: List<StateListData>) : SessionVS {
    override fun type(): SessionVS.SessionType {
        return SessionVS.SessionType.ELECTIONBFWIDGET
    }
}
