/*
 * Holds a fixed Widget with nullable exit-poll state and detail lists and selected tab and agency
 * positions, all of which can be reassigned after construction.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.ExitPollStateData
import com.android.kotlinbase.home.api.model.ExitPollStateDetailsData
import com.android.kotlinbase.home.api.model.Widget

data class ElectionExitPollViewState(
    val data: Widget,
    var stateList: MutableList<ExitPollStateData>?,
    var stateDetailsList: MutableList<ExitPollStateDetailsData>?,
    var selectedTabPosition: Int,
    var selectedAgencyPosition: Int
) :
    HomePageVS {
    /**
     * ELECTIONEPWIDGET is the only difference from ElectionExitPollLoksabhaViewState, which has
     * the same fields.
     */
    override fun type(): HomePageVS.HomePageTemplateType {
        return HomePageVS.HomePageTemplateType.ELECTIONEPWIDGET
    }
}
