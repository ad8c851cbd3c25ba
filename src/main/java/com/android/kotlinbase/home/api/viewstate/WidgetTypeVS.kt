/*
 * Holds a list of widgets as a LIVE_UPDATES home page state; EMPTY holds an empty list.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.Widget

data class WidgetTypeVS(val widgetsList: List<Widget>) : HomePageVS {
    override fun type()= HomePageVS.HomePageTemplateType.LIVE_UPDATES

    companion object {
        val EMPTY=WidgetTypeVS(emptyList())
    }

}
