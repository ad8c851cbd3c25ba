/*
 * Home-page item holding a mutable StateListData list, tagged ELECTIONBFWIDGET, the same template
 * ElectionBigFightViewState reports.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.StateListData

data class ElectionBFWidgetViewState (val bfparenStateList : MutableList<StateListData>) :HomePageVS {
   override fun type(): HomePageVS.HomePageTemplateType {
       return HomePageVS.HomePageTemplateType.ELECTIONBFWIDGET
   }


    companion object {
        /**
         * EMPTY is one shared instance, so items added to its list are seen by every user of
         * EMPTY.
         */
        val EMPTY = ElectionBFWidgetViewState(mutableListOf())
    }
}
