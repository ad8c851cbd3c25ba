/*
 * Callback that hands each ResponseState of ElectionExitPollLoksabhaViewState to the given
 * MutableLiveData, which notifies its active observers.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollLoksabhaViewState

class ElectionExitPollVidhanSabhaParentDataSuccessHandler(
    private val data: MutableLiveData<ResponseState<ElectionExitPollLoksabhaViewState>>
) : (ResponseState<ElectionExitPollLoksabhaViewState>) -> Unit {

    override fun invoke(viewState: ResponseState<ElectionExitPollLoksabhaViewState>) {
        // The value setter is setValue, so this must be called on the main thread.
        data.value = viewState
    }
}
