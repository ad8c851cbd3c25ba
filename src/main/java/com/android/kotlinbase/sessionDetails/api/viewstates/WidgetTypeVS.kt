/*
 * Wraps a list of home Widgets as one view state whose type() always reports LIVE_UPDATES.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS.SessionDetailType
import com.android.kotlinbase.home.api.model.Widget

data class WidgetTypeVS(val widgetsList: List<Widget>) : SessionDetailVS {
    override fun type(): SessionDetailType {
        return SessionDetailType.LIVE_UPDATES
    }

    companion object {
        /**
         * One shared instance holding an empty widget list.
         */
        val EMPTY = WidgetTypeVS(emptyList())
    }
}
