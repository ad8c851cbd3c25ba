/*
 * Holds a widget, its match list and the selected position as a home page state of SCORECARD type;
 * noData is false unless set.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.Match
import com.android.kotlinbase.home.api.model.Widget

data class ScoreCardViewState (val data: Widget,
                               var matchList:List<Match>,
                               var selectedPosition: Int,
                               var noData: Boolean = false) : HomePageVS {
    override fun type()= HomePageVS.HomePageTemplateType.SCORECARD
}
