/*
 * Wraps a single Widget, not a HomeData, as a home-page entry tagged NEWSPRESSO.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType
import com.android.kotlinbase.home.api.model.Widget

data class NewspressoViewState(
    val data: Widget,
) : HomePageVS {
    override fun type() = HomePageTemplateType.NEWSPRESSO
}
