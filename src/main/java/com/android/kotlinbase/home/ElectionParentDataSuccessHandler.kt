/*
 * Callback that forwards each ResponseState of ElectionWidgetViewState unchanged into the given
 * MutableLiveData for its observers.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.viewstate.ElectionWidgetViewState

class ElectionParentDataSuccessHandler(
    private val data: MutableLiveData<ResponseState<ElectionWidgetViewState>>
) : (ResponseState<ElectionWidgetViewState>) -> Unit {

    override fun invoke(response: ResponseState<ElectionWidgetViewState>) {
        // The value setter is setValue, so this must run on the main thread.
        data.value = response
    }
}
