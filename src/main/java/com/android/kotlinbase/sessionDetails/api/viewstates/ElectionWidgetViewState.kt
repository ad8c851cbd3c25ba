/*
 * Wraps a bare state list as a session-detail view state that reports the same ELECTIONRTWIDGET
 * type as ElectionViewState, so both map to one layout.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.home.api.model.StateListData

data class ElectionWidgetViewState(val parenStateList:List<StateListData>): SessionDetailVS {

    override fun type(): SessionDetailVS.SessionDetailType {
        return SessionDetailVS.SessionDetailType.ELECTIONRTWIDGET
    }
    companion object {
        /**
         * One shared instance whose state list is empty.
         */
        val EMPTY: ElectionWidgetViewState =
            ElectionWidgetViewState(arrayListOf())
    }
}
