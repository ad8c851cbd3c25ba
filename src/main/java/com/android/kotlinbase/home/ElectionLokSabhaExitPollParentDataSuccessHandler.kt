/*
 * Callback that copies every ResponseState of ElectionLoksabhaViewState, including any error state
 * it carries, into the given MutableLiveData.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.viewstate.ElectionLoksabhaViewState

class ElectionLokSabhaExitPollParentDataSuccessHandler(
    private val data: MutableLiveData<ResponseState<ElectionLoksabhaViewState>>
) : (ResponseState<ElectionLoksabhaViewState>) -> Unit {

    override fun invoke(viewState: ResponseState<ElectionLoksabhaViewState>) {
        // The value setter is setValue, so invoke belongs on the main thread.
        data.value = viewState
    }
}
