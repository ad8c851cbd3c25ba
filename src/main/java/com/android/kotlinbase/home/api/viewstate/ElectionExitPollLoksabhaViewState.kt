/*
 * Holds a fixed Widget with nullable exit-poll state and detail lists and selected tab and agency
 * positions, all of which are vars, tagged ELECTIONEPLOKSABHAWIDGET.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.ExitPollStateData
import com.android.kotlinbase.home.api.model.ExitPollStateDetailsData
import com.android.kotlinbase.home.api.model.Widget

data class ElectionExitPollLoksabhaViewState(
    val data: Widget,
    var stateList: MutableList<ExitPollStateData>?,
    var stateDetailsList: MutableList<ExitPollStateDetailsData>?,
    var selectedTabPosition: Int,
    var selectedAgencyPosition: Int
) :
    HomePageVS {
    /**
     * The fields match ElectionExitPollViewState, so only this template tag tells the two apart.
     */
    override fun type(): HomePageVS.HomePageTemplateType {
        return HomePageVS.HomePageTemplateType.ELECTIONEPLOKSABHAWIDGET
    }
}
