/*
 * Callback that forwards each ResponseState of ElectionBFWidgetViewState, unchanged, to the given
 * MutableLiveData for its observers.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.viewstate.ElectionBFWidgetViewState

class ElectionBFParentDataSuccessHandler(
    private val data: MutableLiveData<ResponseState<ElectionBFWidgetViewState>>
) : (ResponseState<ElectionBFWidgetViewState>) -> Unit {

    override fun invoke(response: ResponseState<ElectionBFWidgetViewState>) {
        // The value setter is setValue, so this must run on the main thread.
        data.value = response
    }
}
