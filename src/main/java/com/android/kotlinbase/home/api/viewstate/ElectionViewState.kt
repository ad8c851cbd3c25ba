/*
 * Pairs a Widget with a reassignable parent state list and reports ELECTIONRTWIDGET, the same type
 * as ElectionWidgetViewState.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget

data class ElectionViewState(val data: Widget, var parentStates: List<StateListData>): HomePageVS {
    override fun type(): HomePageVS.HomePageTemplateType = HomePageVS.HomePageTemplateType.ELECTIONRTWIDGET
}
