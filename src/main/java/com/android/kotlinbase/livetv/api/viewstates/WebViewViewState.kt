/*
 * Wraps a Widget as a live-TV view state that reports the WIDGET type; EMPTY wraps Widget.EMPTY.
 */
package com.android.kotlinbase.livetv.api.viewstates

import com.android.kotlinbase.home.api.model.Widget

data class WebViewViewState(val widget: Widget): LiveTvVS {
    companion object {
        val EMPTY = WebViewViewState(Widget.EMPTY)
    }
    override fun type(): LiveTvVS.LiveTvType {
        return LiveTvVS.LiveTvType.WIDGET
    }
}
