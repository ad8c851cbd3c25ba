/*
 * Callback that hands each ResponseState of ElectionVidhaansabhaViewState to the given
 * MutableLiveData, which notifies its active observers.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.viewstate.ElectionVidhaansabhaViewState

class ElectionVidhaanExitPollParentDataSuccessHandler(
    private val data: MutableLiveData<ResponseState<ElectionVidhaansabhaViewState>>
) : (ResponseState<ElectionVidhaansabhaViewState>) -> Unit {

    override fun invoke(viewState: ResponseState<ElectionVidhaansabhaViewState>) {
        // The value setter is setValue, so invoke must be called on the main thread.
        data.value = viewState
    }
}
