/*
 * Home-page entry that wraps a HomeData section; it reports TOPNEWS, the same template as
 * HomeTopNewsViewState.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.HomeData
import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType.TOPNEWS

data class HomeStoriesViewState(val data: HomeData): HomePageVS {
    override fun type() = TOPNEWS
}
