/*
 * Wraps home data with a replaceable visual stories detail state, reporting the same VISUALSTORY
 * type.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.HomeData

data class VisualStoriesViewState(
    val data: HomeData,
    var detailViewState: VisualStoriesDetailViewState
): HomePageVS {
    override fun type()= HomePageVS.HomePageTemplateType.VISUALSTORY

}
