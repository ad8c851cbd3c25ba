/*
 * Carries a list of NewsList items as a RECOMMENDEDSTORIES home-page entry, and the list is a var
 * that can be replaced later.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.viewstate.HomePageVS.HomePageTemplateType
import com.android.kotlinbase.home.api.model.NewsList

data class RecommendationStoriesViewState(
    var recommendedStoriesList: List<NewsList>
) : HomePageVS {
    override fun type() = HomePageTemplateType.RECOMMENDEDSTORIES
}
