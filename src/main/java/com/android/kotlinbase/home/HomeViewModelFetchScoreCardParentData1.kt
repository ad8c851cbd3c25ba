/*
 * Success callback that stores each score-card ResponseState it receives in the LiveData given to
 * its constructor.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.viewstate.ScoreCardViewState
import kotlin.jvm.internal.Lambda

internal class HomeViewModelFetchScoreCardParentData1(private val data: MutableLiveData<ResponseState<ScoreCardViewState>>):
    Lambda<Unit>(1), Function1<ResponseState<ScoreCardViewState>, Unit> {
    override fun invoke(it: ResponseState<ScoreCardViewState>) {
        // Assigning value must happen on the main thread; active observers are notified right
        // away.
        data.value = it
    }
}
