/*
 * Wraps a single Widget as a session view state tagged ELECTIONRTSTATESWIDGET.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.home.api.model.Widget

data class ElectionViewRTState (val data: Widget) : SessionVS {
    override fun type(): SessionVS.SessionType {
        return SessionVS.SessionType.ELECTIONRTSTATESWIDGET
    }
}
