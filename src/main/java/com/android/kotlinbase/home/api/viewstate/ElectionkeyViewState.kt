/*
 * Wraps an election widget, its state list and its legend as a home-page entry typed
 * ELECTIONKCWIDGET.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.LegendKC
import com.android.kotlinbase.home.api.model.StateListData
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType.ELECTIONKCWIDGET

data class ElectionkeyViewState(
    val data: Widget,
    var kcList: List<StateListData>,
    var legendList: LegendKC? = LegendKC.EMPTY
) : HomePageVS {
    override fun type() = ELECTIONKCWIDGET
}
