/*
 * Pairs a widget with its state list as a view state tagged ELECTIONBFWIDGET, the same type
 * ElectionBFWidgetViewState returns; bfStateList can be reassigned.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget

data class ElectionBigFightViewState(
    val data: Widget,
    var bfStateList: List<StateListData>
) :SessionDetailVS{
    override fun type(): SessionDetailVS.SessionDetailType {
        return SessionDetailVS.SessionDetailType.ELECTIONBFWIDGET
    }
}
