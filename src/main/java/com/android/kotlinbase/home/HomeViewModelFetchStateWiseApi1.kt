/*
 * Success callback that publishes each state-wise widget view state to the LiveData supplied at
 * construction.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.home.api.viewstate.StateWiseWidgetDetailViewState
import kotlin.jvm.internal.Lambda

internal class HomeViewModelFetchStateWiseApi1(private val stateWise: MutableLiveData<StateWiseWidgetDetailViewState>):
    Lambda<Unit>(1), Function1<StateWiseWidgetDetailViewState, Unit> {
    override fun invoke(it: StateWiseWidgetDetailViewState) {
        // Assigning value needs the main thread and notifies active observers at once.
        stateWise.value = it
    }
}
