/*
 * Carries an election widget, its state list and a legend as the ELECTIONKCWIDGET view state,
 * drawn with kc_layout.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.home.api.model.LegendKC
import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget

/**
 * The legend defaults to LegendKC.EMPTY but is nullable, so callers may still pass null.
 */
data class ElectionkeyViewState(val data: Widget ,var kcList: List<StateListData>,var legendList: LegendKC? = LegendKC.EMPTY) : SessionDetailVS {
    override fun type(): SessionDetailVS.SessionDetailType {
        return SessionDetailVS.SessionDetailType.ELECTIONKCWIDGET
    }
}
