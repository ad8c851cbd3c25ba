/*
 * Wraps one Widget as a home-page item whose type() is ELECTIONRTSTATESWIDGET.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.Widget

data class ElectionViewRTState(val data: Widget): HomePageVS {
    override fun type(): HomePageVS.HomePageTemplateType = HomePageVS.HomePageTemplateType.ELECTIONRTSTATESWIDGET
}
