/*
 * Wraps a single widget as a session-detail view state that type() tags ELECTIONLIVERESULTWIDGET.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.home.api.model.Widget

data class ElectionLiveResultViewState(
    val data: Widget
) :SessionDetailVS{
    override fun type(): SessionDetailVS.SessionDetailType {
        return SessionDetailVS.SessionDetailType.ELECTIONLIVERESULTWIDGET
    }
}
