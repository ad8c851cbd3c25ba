/*
 * Home-page entry that wraps a HomeData section under the TOPNEWS template, which
 * HomeStoriesViewState also reports.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.HomeData
import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType.TOPNEWS

data class HomeTopNewsViewState(val data: HomeData): HomePageVS {
    override fun type() = TOPNEWS

}
