/*
 * Holds a list of StateListData as a session view state tagged ELECTIONKCWIDGET.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.home.api.model.StateListData

data class ElectionKCWidgetViewState(val kcparenStateList: List<StateListData>) : SessionVS {
    override fun type(): SessionVS.SessionType {
        return SessionVS.SessionType.ELECTIONKCWIDGET
    }

    companion object {
        /**
         * Shared instance wrapping an empty list.
         */
        val EMPTY = ElectionKCWidgetViewState(ArrayList())
    }
}
