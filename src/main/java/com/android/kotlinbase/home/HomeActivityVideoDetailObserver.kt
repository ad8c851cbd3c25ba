package com.android.kotlinbase.home

import androidx.lifecycle.Observer
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState

// Opens the video detail screen with the video item of a fetched video detail; isAddedFragment adds
// it over the screen in homeFrame.
internal class HomeActivityVideoDetailObserver(
    private val activity: HomeActivity,
    private val videoId: String,
    private val isAddedFragment: Boolean = false
) : Observer<ResponseState<VideoDetailItemViewState>> {

    override fun onChanged(value: ResponseState<VideoDetailItemViewState>) {
        if (value is ResponseState.Success) {
            value.response.videoDetailVSList.firstOrNull { it is VideoItemViewState }
                ?.let { if (isAddedFragment) activity.openVideoDetailFromSession(it, videoId) else activity.openVideoDetailActivity(it, videoId) }
        }
    }
}
