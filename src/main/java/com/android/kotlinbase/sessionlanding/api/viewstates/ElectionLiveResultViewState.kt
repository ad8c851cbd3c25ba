/*
 * Wraps a single Widget as a session view state tagged ELECTIONLIVERESULTWIDGET.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.home.api.model.Widget

data class ElectionLiveResultViewState (val data: Widget) : SessionVS {
    override fun type(): SessionVS.SessionType {
        return SessionVS.SessionType.ELECTIONLIVERESULTWIDGET
    }
}
