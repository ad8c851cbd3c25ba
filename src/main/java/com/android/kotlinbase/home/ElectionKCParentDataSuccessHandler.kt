/*
 * Callback that forwards each ResponseState of ElectionKCWidgetViewState unchanged into the given
 * MutableLiveData for its observers.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.viewstate.ElectionKCWidgetViewState

class ElectionKCParentDataSuccessHandler(
    private val data: MutableLiveData<ResponseState<ElectionKCWidgetViewState>>
) : (ResponseState<ElectionKCWidgetViewState>) -> Unit {

    override fun invoke(response: ResponseState<ElectionKCWidgetViewState>) {
        // The value setter is setValue, so invoke must run on the main thread.
        data.value = response
    }
}
