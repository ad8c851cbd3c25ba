/*
 * Pairs a fixed Widget with a StateListData list that can be replaced or edited in place, and tags
 * it ELECTIONBFWIDGET, as ElectionBFWidgetViewState does.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget

data class ElectionBigFightViewState(
    val data: Widget,
    var bfStateList: MutableList<StateListData>
) :
    HomePageVS {
    override fun type(): HomePageVS.HomePageTemplateType {
        return HomePageVS.HomePageTemplateType.ELECTIONBFWIDGET
    }
}
