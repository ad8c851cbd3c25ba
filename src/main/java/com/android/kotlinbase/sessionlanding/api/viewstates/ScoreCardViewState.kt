/*
 * Holds a widget, its matches, the index of the selected match and a no-data flag (false by
 * default) as one SCORECARD row.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.home.api.model.Match
import com.android.kotlinbase.home.api.model.Widget

data class ScoreCardViewState(

    val data: Widget,
    var matchList: List<Match>,
    var selectedPosition: Int,
    var noData: Boolean = false
) : SessionVS {
    override fun type() = SessionVS.SessionType.SCORECARD
}
