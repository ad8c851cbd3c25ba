/*
 * Home-page entry typed HOMEREELS that wraps a single HomeData section.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.HomeData
import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType.HOMEREELS

data class HomeReelsViewState(
    val data: HomeData
) : HomePageVS {
    override fun type() = HOMEREELS
}
