/*
 * Holds the whole home-page response: status, pagination cap, the ordered home-page entries and an
 * optional cube widget detail.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.WidgetDetail

data class HomePageMainViewState(
    val statusCode: String,
    val statusMessage: String,
    val paginationCap: Int,
    val templates:MutableList<HomePageVS>,
    val cubeWidgetDetail: WidgetDetail?) {
    companion object {
        /**
         * Empty status strings, zero cap and no entries.
         */
        val EMPTY = HomePageMainViewState("", "", 0, arrayListOf(), WidgetDetail.EMPTY)

    }
}
