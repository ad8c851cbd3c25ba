/*
 * Pairs home section data with a reassignable news list as a home-page entry typed EXPLAINED.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.HomeData
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType.EXPLAINED

data class ExplainedViewState(
    val data: HomeData,
    var news: List<NewsList>
) : HomePageVS {
    override fun type() = EXPLAINED
}
