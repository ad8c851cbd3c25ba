/*
 * Callback that copies every ResponseState of ElectionExitPollViewState, including any error state
 * it carries, into the given MutableLiveData.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollViewState

class ElectionExitPollParentDataSuccessHandler(
    private val data: MutableLiveData<ResponseState<ElectionExitPollViewState>>
) : (ResponseState<ElectionExitPollViewState>) -> Unit {

    override fun invoke(viewState: ResponseState<ElectionExitPollViewState>) {
        // The value setter is setValue, so invoke belongs on the main thread.
        data.value = viewState
    }
}
