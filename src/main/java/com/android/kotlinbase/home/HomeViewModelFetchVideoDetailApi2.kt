/*
 * Error callback that turns any throwable into ResponseState.Error(UNKNOWN_ERROR) in the supplied
 * LiveData, so observers get a failure state instead of no update.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import kotlin.jvm.internal.Lambda

internal class HomeViewModelFetchVideoDetailApi2(private val videoLiveData: MutableLiveData<ResponseState<VideoDetailItemViewState>>) : Lambda<Unit>(1),
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // The throwable's details are dropped; every failure maps to the same error type.
        videoLiveData.value = ResponseState.Error(ErrorType.UNKNOWN_ERROR)
    }
}
