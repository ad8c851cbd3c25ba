/*
 * Success callback that hands each widget-list ResponseState to the supplied LiveData through
 * postValue.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.viewstate.WidgetTypeVS
import kotlin.jvm.internal.Lambda

internal class HomeViewModelGetWidgetsList1(private val widgetsLiveData: MutableLiveData<ResponseState<WidgetTypeVS>>):
    Lambda<Unit>(1), Function1<ResponseState<WidgetTypeVS>, Unit> {
    override fun invoke(it: ResponseState<WidgetTypeVS>) {
        // postValue may be called off the main thread; if several values arrive before delivery,
        // observers see only the last.
        widgetsLiveData.postValue(it)
    }
}
