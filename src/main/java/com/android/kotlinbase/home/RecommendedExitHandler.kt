/*
 * Copies at most the first two recommended stories into the shared exit-dialog news list, keeping
 * their list order.
 */
package com.android.kotlinbase.home

import com.android.kotlinbase.common.ExitDialogNewsHelper
import com.android.kotlinbase.home.api.viewstate.RecommendationStoriesViewState

internal object RecommendedExitHandler : (RecommendationStoriesViewState) -> Unit {

    override fun invoke(recommendedNews: RecommendationStoriesViewState) {
        // A null or empty list adds nothing and leaves the shared list untouched.
        if (!recommendedNews.recommendedStoriesList.isNullOrEmpty()) {
            ExitDialogNewsHelper.exitNewsList.add(recommendedNews.recommendedStoriesList[0])
            // The list may hold a single story
            if (recommendedNews.recommendedStoriesList.size > 1) {
                ExitDialogNewsHelper.exitNewsList.add(recommendedNews.recommendedStoriesList[1])
            }
        }
    }

}
