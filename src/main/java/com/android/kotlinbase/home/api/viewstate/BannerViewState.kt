/*
 * Wraps one Widget as a home-page item whose type() always reports the BANNER template.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.Widget

data class BannerViewState(val data: Widget) : HomePageVS {
    override fun type(): HomePageVS.HomePageTemplateType {
        return HomePageVS.HomePageTemplateType.BANNER
    }
}
