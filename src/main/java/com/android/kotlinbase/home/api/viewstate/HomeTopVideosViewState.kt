/*
 * Wraps one HomeData payload as a HomePageVS entry and gives its template tag through type().
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType
import com.android.kotlinbase.home.api.model.HomeData

data class HomeTopVideosViewState(
    val data: HomeData,
) : HomePageVS {
    override fun type() = HomePageTemplateType.TOPNEWS
}
