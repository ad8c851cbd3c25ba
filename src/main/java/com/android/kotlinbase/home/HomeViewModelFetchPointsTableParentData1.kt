/*
 * Success callback that stores each points-table ResponseState it receives in the LiveData given
 * to its constructor.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.viewstate.PointsTableViewState
import kotlin.jvm.internal.Lambda

internal class HomeViewModelFetchPointsTableParentData1(private val data: MutableLiveData<ResponseState<PointsTableViewState>>):
    Lambda<Unit>(1), Function1<ResponseState<PointsTableViewState>, Unit> {
    override fun invoke(it: ResponseState<PointsTableViewState>) {
        // Assigning value must happen on the main thread, so invoke must be called there.
        data.value = it
    }
}
