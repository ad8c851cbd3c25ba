/*
 * Success callback that forwards each video-detail ResponseState into the supplied LiveData;
 * HomeViewModelFetchVideoDetailApi2 writes errors into a LiveData of the same type.
 */
package com.android.kotlinbase.home

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import kotlin.jvm.internal.Lambda

internal class HomeViewModelFetchVideoDetailApi1(private val videoLiveData: MutableLiveData<ResponseState<VideoDetailItemViewState>>) :
    Lambda<Unit>(1), Function1<ResponseState<VideoDetailItemViewState>, Unit> {
    override fun invoke(it: ResponseState<VideoDetailItemViewState>) {
        // Main thread only.
        videoLiveData.value = it
    }
}
