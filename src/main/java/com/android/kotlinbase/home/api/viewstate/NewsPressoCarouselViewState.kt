/*
 * Wraps a HomeData payload as a home-page entry that type() tags as NEWSPRESSO_CAROUSAL.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType
import com.android.kotlinbase.home.api.model.HomeData

data class NewsPressoCarouselViewState(
    val data: HomeData,
) : HomePageVS {
    override fun type() = HomePageTemplateType.NEWSPRESSO_CAROUSAL
}
