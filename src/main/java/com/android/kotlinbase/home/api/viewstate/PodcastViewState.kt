/*
 * Wraps a HomeData payload as a home-page entry that type() tags as PODCAST.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType
import com.android.kotlinbase.home.api.model.HomeData
import com.android.kotlinbase.home.api.model.Widget

data class PodcastViewState(
    val data: HomeData
) : HomePageVS {
    override fun type() = HomePageTemplateType.PODCAST
    companion object {
        val EMPTY = WebviewViewState(Widget.EMPTY)
    }
}
