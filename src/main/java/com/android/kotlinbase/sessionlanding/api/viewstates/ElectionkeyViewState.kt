/*
 * Bundles a widget, its state rows and a legend into one session row.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.home.api.model.LegendKC
import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget

data class ElectionkeyViewState(
    val data: Widget,
    var kcList: List<StateListData>,
    var legendList : LegendKC? = LegendKC.EMPTY
) : SessionVS {
    override fun type() = SessionVS.SessionType.ELECTIONKCWIDGET
}
