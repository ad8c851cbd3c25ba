/*
 * Pairs a Widget with exit-poll state lists and two selected positions, and reports
 * ELECTIONVIDHAANSABHA as its template type.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.ExitPollStateData
import com.android.kotlinbase.home.api.model.ExitPollStateDetailsData
import com.android.kotlinbase.home.api.model.Widget

data class ElectionVidhaansabhaViewState(val data: Widget,
                                  var stateList: List<ExitPollStateData>?,
                                  var stateDetailsList: List<ExitPollStateDetailsData>?,
                                  var selectedTabPosition: Int,
                                  var selectedAgencyPosition: Int): HomePageVS {
    override fun type(): HomePageVS.HomePageTemplateType = HomePageVS.HomePageTemplateType.ELECTIONVIDHAANSABHA
}
