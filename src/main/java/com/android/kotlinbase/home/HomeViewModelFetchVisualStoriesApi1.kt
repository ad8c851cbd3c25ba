/*
 * Success callback that publishes each visual-stories view state to the LiveData supplied at
 * construction.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.home.api.viewstate.VisualStoriesDetailViewState
import kotlin.jvm.internal.Lambda

internal class HomeViewModelFetchVisualStoriesApi1(private val stateWise: MutableLiveData<VisualStoriesDetailViewState>):
    Lambda<Unit>(1), Function1<VisualStoriesDetailViewState, Unit> {
    override fun invoke(it: VisualStoriesDetailViewState) {
        // Assigning value needs the main thread and notifies active observers at once.
        stateWise.value = it
    }
}
