/*
 * Wraps one widget as a WEBVIEWWIDGET session row.
 */
package com.android.kotlinbase.sessionlanding.api.viewstates

import com.android.kotlinbase.home.api.model.Widget

data class WebviewViewState(
    val widget: Widget

) : SessionVS {
    companion object {
        /**
         * Shared placeholder built from Widget.EMPTY.
         */
        val EMPTY = WebviewViewState(Widget.EMPTY)
    }

    override fun type() = SessionVS.SessionType.WEBVIEWWIDGET
}
