/*
 * Holds the parent state list and an optional legend for one home-page item, and reports
 * ELECTIONKCWIDGET as its template type.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.LegendKC
import com.android.kotlinbase.home.api.model.StateListData

data class ElectionKCWidgetViewState(val kcparenStateList: List<StateListData>,
                                     val legendList: LegendKC? = LegendKC.EMPTY) : HomePageVS {
    override fun type(): HomePageVS.HomePageTemplateType = HomePageVS.HomePageTemplateType.ELECTIONKCWIDGET

    companion object {
        /**
         * Placeholder with no states; it passes a newly built LegendKC() instead of the
         * constructor default.
         */
        val EMPTY = ElectionKCWidgetViewState(ArrayList(), LegendKC())
    }
}
