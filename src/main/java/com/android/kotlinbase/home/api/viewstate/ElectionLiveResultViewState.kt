/*
 * Wraps one Widget as a home-page item whose type() is ELECTIONLIVERESULTWIDGET.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.Widget

data class ElectionLiveResultViewState(val data: Widget): HomePageVS {
    override fun type(): HomePageVS.HomePageTemplateType = HomePageVS.HomePageTemplateType.ELECTIONLIVERESULTWIDGET
}
