/*
 * Converts a recommended stories response into a list of news items for the recommendation view.
 * Stories are used only when the status contains "SUCCESS"; otherwise, or with a null story list,
 * the result holds an empty list.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.model.RecommendedBase
import com.android.kotlinbase.home.api.model.RecommendedStories
import com.android.kotlinbase.home.api.viewstate.RecommendationStoriesViewState
import com.android.kotlinbase.rx.Converter

class RecommendedStoriesViewStateConverter : Converter<RecommendedBase, RecommendationStoriesViewState> {

    override fun apply(apiData: RecommendedBase): RecommendationStoriesViewState {

        var recommendedStoriesData: List<RecommendedStories>? = null
        if (apiData.status.orEmpty().contains("SUCCESS")) {
            recommendedStoriesData = apiData.recommendedStoriesData
        }

        val articleList = mutableListOf<NewsList>()
        recommendedStoriesData?.forEach {
            // Each story keeps its order and fills only id, type, title, category name, image and
            // share URL; every other positional field is null, 0 or an empty string.
            articleList +=
                NewsList(
                    it.nId,
                    it.nType,
                    it.nTitle,
                    it.nCategoryName,
                    it.nImage,
                    null,
                    null,
                    null,
                    it.nShareUrl,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    "",
                    "",
                    "",
                    0
                )
        }

        return RecommendationStoriesViewState(articleList)
    }
}
