/*
 * Pairs a Widget with a replaceable list of parent StateListData entries, tagged ELECTIONRTWIDGET,
 * the same tag ElectionWidgetViewState returns.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget

data class ElectionViewState(val data: Widget,
                             var parentStates: List<StateListData>) : SessionVS {
    override fun type(): SessionVS.SessionType {
        return SessionVS.SessionType.ELECTIONRTWIDGET
    }
}
