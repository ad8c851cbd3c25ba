/*
 * Wraps home data with a replaceable state-wise detail state, reporting the same STATEWISE type as
 * that detail.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.HomeData

data class StateWiseWidgetViewState(val data: HomeData,
                                    var stateList: StateWiseWidgetDetailViewState) : HomePageVS {
    override fun type() = HomePageVS.HomePageTemplateType.STATEWISE
}
