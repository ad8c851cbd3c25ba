package com.android.kotlinbase.home

import androidx.lifecycle.Observer
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState

// Opens the video detail screen with the video item of a fetched video detail.
internal class HomeActivityVideoDetailObserver(
    private val activity: HomeActivity,
    private val videoId: String
) : Observer<ResponseState<VideoDetailItemViewState>> {

    override fun onChanged(value: ResponseState<VideoDetailItemViewState>) {
        if (value is ResponseState.Success) {
            value.response.videoDetailVSList.firstOrNull { it is VideoItemViewState }
                ?.let { activity.openVideoDetailActivity(it, videoId) }
        }
    }
}
