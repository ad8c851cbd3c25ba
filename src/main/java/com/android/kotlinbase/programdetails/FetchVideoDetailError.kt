/*
 * Error callback for the video-detail request: it ignores the Throwable and posts
 * ResponseState.Error(UNKNOWN_ERROR), the same value the view model's inline error lambda posts.
 */
package com.android.kotlinbase.programdetails

import androidx.lifecycle.MutableLiveData
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailItemViewState

internal class FetchVideoDetailError(private val videoLiveData: MutableLiveData<ResponseState<VideoDetailItemViewState>>) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        videoLiveData.postValue(ResponseState.Error(ErrorType.UNKNOWN_ERROR));
    }
}
