/*
 * Pairs state-wise data with a list of state details as a home page state of STATEWISE type, and
 * keeps one shared EMPTY instance.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.StateDetails
import com.android.kotlinbase.home.api.model.StateWiseData

data class StateWiseWidgetDetailViewState(
    val stateWiseData: List<StateWiseData>,
    val stateList: List<StateDetails>
) : HomePageVS {
    override fun type() = HomePageVS.HomePageTemplateType.STATEWISE

    companion object {
        /**
         * Built once in the companion, so every use of EMPTY refers to the same object with both
         * lists empty.
         */
        val EMPTY =
            StateWiseWidgetDetailViewState(
                stateWiseData = arrayListOf(),
                stateList = arrayListOf()
            )
    }
}
