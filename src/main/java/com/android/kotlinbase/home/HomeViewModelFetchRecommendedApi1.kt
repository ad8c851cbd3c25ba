/*
 * Success callback that publishes each recommended-stories view state to the LiveData supplied at
 * construction.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.home.api.viewstate.RecommendationStoriesViewState
import kotlin.jvm.internal.Lambda

internal class HomeViewModelFetchRecommendedApi1(private val videoLiveData: MutableLiveData<RecommendationStoriesViewState>):
    Lambda<Unit>(1), Function1<RecommendationStoriesViewState, Unit> {
    override fun invoke(it: RecommendationStoriesViewState) {
        // Assigning value needs the main thread and notifies active observers at once.
        videoLiveData.value = it
    }
}
