/*
 * Holds the visual stories feed and the list of all visual stories as a home page state of
 * VISUALSTORY type.
 */
package com.android.kotlinbase.home.api.viewstate

import com.android.kotlinbase.home.api.model.VisualStoriesAll
import com.android.kotlinbase.home.api.model.VisualStoriesFeed

data class VisualStoriesDetailViewState(
    val visualStoriesList: List<VisualStoriesFeed>,
    var allVisualStories: List<VisualStoriesAll>
) : HomePageVS {
    override fun type()= HomePageVS.HomePageTemplateType.VISUALSTORY

    companion object {
        /**
         * A single companion instance with both lists empty; allVisualStories is var, so
         * reassigning it on EMPTY is seen by every holder of EMPTY.
         */
        val EMPTY =
            VisualStoriesDetailViewState(
                visualStoriesList = arrayListOf(),
                allVisualStories = arrayListOf()
            )
    }
}
