/*
 * Pairs an NWidget with its TopBlock list as an INTERACTIVE home-page entry, with EMPTY as a ready
 * blank value.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType
import com.android.kotlinbase.home.api.model.NWidget
import com.android.kotlinbase.home.api.model.TopBlock

data class InteractiveViewState(
    val nWidget: NWidget,
    var topBlock: List<TopBlock>,
    ) : HomePageVS {

    override fun type() = HomePageTemplateType.INTERACTIVE
    companion object {
        /**
         * Shared blank built from NWidget.EMPTY and an empty list, and topBlock is a var, so
         * reassigning it here changes it for every holder of EMPTY.
         */
        val EMPTY = InteractiveViewState(
            nWidget = NWidget.EMPTY,
            topBlock = arrayListOf()
        )
    }
}
