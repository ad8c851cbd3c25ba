/*
 * Holds a list of StateListData as a session view state tagged ELECTIONBFWIDGET, the same tag
 * ElectionbigFightViewState returns.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.home.api.model.StateListData

data class ElectionBFWidgetViewState(val bfparenStateList: List<StateListData>) : SessionVS {
    override fun type(): SessionVS.SessionType {
        return SessionVS.SessionType.ELECTIONBFWIDGET
    }

    companion object {
        /**
         * Shared instance wrapping an empty list.
         */
        val EMPTY = ElectionBFWidgetViewState(ArrayList())
    }
}
