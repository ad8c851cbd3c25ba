/*
 * Wraps one widget as a WEBVIEWWIDGET home page state; EMPTY wraps Widget.EMPTY.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.Widget

data class WebviewViewState(val widget: Widget):HomePageVS {
    override fun type() = HomePageVS.HomePageTemplateType.WEBVIEWWIDGET

    companion object {
        val EMPTY= WebviewViewState(Widget.EMPTY)
    }
}
