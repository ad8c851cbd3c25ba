/*
 * Wraps a home Widget as a session-detail view state whose type() always reports WEBVIEWWIDGET.
 */
package com.android.kotlinbase.sessionDetails.api.viewstates

import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS.SessionDetailType
import com.android.kotlinbase.home.api.model.Widget

data class WebviewViewState(val widget: Widget) : SessionDetailVS {
    override fun type(): SessionDetailType {
        return SessionDetailType.WEBVIEWWIDGET
    }

    companion object {
        /**
         * One shared instance, built from Widget.EMPTY.
         */
        val EMPTY = WebviewViewState(Widget.EMPTY)
    }
}
