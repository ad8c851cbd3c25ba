/*
 * Wraps one HomeData payload as a home-page entry whose type() reports the TOPNEWS template tag.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType
import com.android.kotlinbase.home.api.model.HomeData

data class HomeTopStoriesViewState(
    val data: HomeData,
) : HomePageVS {
    override fun type() = HomePageTemplateType.TOPNEWS
}
