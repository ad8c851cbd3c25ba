/*
 * Holds only a parent state list and reports ELECTIONRTWIDGET, the same type ElectionViewState
 * returns.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.StateListData

data class ElectionWidgetViewState(val parenStateList: List<StateListData>) : HomePageVS {
    override fun type(): HomePageVS.HomePageTemplateType = HomePageVS.HomePageTemplateType.ELECTIONRTWIDGET

    companion object {
        /**
         * A single companion instance, so every use of EMPTY shares the same empty list object.
         */
        val EMPTY = ElectionWidgetViewState(ArrayList())
    }
}
