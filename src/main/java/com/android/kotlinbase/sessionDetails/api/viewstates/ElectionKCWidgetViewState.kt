/*
 * Wraps a list of state entries as a session-detail view state that type() tags ELECTIONKCWIDGET.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.home.api.model.StateListData

data class ElectionKCWidgetViewState(
    val kcparenStateList: List<StateListData>
) : SessionDetailVS {
    override fun type(): SessionDetailVS.SessionDetailType {
        return SessionDetailVS.SessionDetailType.ELECTIONKCWIDGET
    }

    companion object {
        /**
         * EMPTY is a single shared instance, built once with an empty list.
         */
        val EMPTY = ElectionKCWidgetViewState(ArrayList())
    }
}
