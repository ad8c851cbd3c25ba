/*
 * Holds a list of StateListData as a session view state; type() returns ELECTIONRTWIDGET, the same
 * tag ElectionViewState uses.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.home.api.model.StateListData

data class ElectionWidgetViewState(val parenStateList: List<StateListData>) : SessionVS {
    override fun type(): SessionVS.SessionType {
        return SessionVS.SessionType.ELECTIONRTWIDGET
    }

    companion object {
        /**
         * Shared instance wrapping an empty list.
         */
        val EMPTY = ElectionWidgetViewState(ArrayList())
    }
}
