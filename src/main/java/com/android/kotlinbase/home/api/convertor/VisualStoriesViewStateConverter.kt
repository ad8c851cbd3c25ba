/*
 * Copies the feed and all lists of the recommended stories into a view state and turns null lists
 * into empty ones.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.home.api.model.VisualStoryBase
import com.android.kotlinbase.home.api.viewstate.VisualStoriesDetailViewState
import com.android.kotlinbase.rx.Converter

class VisualStoriesViewStateConverter : Converter<VisualStoryBase, VisualStoriesDetailViewState> {
    override fun apply(apiData: VisualStoryBase): VisualStoriesDetailViewState {
        return VisualStoriesDetailViewState(
            visualStoriesList = apiData.recommendedStoriesData!!.feed ?: emptyList(),
            allVisualStories = apiData.recommendedStoriesData.all ?: emptyList()
        )
    }
}
