/*
 * Wraps a HomeData as a home-page item whose type() always reports the DHAMAKAWIDGET template.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.HomeData

data class DhamakaNewsViewState(val data: HomeData) :
    HomePageVS {
    override fun type(): HomePageVS.HomePageTemplateType {
        return HomePageVS.HomePageTemplateType.DHAMAKAWIDGET
    }
}
