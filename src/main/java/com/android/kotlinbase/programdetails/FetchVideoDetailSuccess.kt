/*
 * Success callback for the video-detail request: each emitted ResponseState, success or error
 * alike, goes unchanged into the LiveData through postValue, which works from background threads.
 */
package com.android.kotlinbase.programdetails

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailItemViewState

internal class FetchVideoDetailSuccess(private val videoLiveData: MutableLiveData<ResponseState<VideoDetailItemViewState>>) : (ResponseState<VideoDetailItemViewState>) -> Unit {

    override fun invoke(it: ResponseState<VideoDetailItemViewState>) {
            videoLiveData.postValue(it)
    }
}
