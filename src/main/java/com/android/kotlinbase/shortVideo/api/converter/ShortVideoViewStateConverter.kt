/*
 * Maps a video-list response into a ShortVideoViewState and attaches the remote-config menu stored
 * under the key shortVideolist. Videos and the pagination cap come from the nested list, and
 * videos are copied only when the status code is 1.
 */
package com.android.kotlinbase.shortVideo.api.converter

import android.util.Log
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.shortVideo.api.model.ShortVideoViewState
import com.android.kotlinbase.videolist.api.model.VideoLanding
import com.android.kotlinbase.videolist.api.model.VideoList

class ShortVideoViewStateConverter  : Converter<VideoLanding, ShortVideoViewState> {

    override fun apply(apiData: VideoLanding): ShortVideoViewState {
        // The menu is fetched before the status check, so it is attached even when the response
        // failed.
        val menu = RemoteConfigUtil.getHomePageAds("shortVideolist")
        Log.d("ShortVideoDetailViewStateConverter", "apply: ${menu?.adUnit}")

        val videoList = ArrayList<VideoList>()
        when (apiData.statusCode) {
            1 -> {
                // A null nested list or item list leaves the list empty instead of failing.
                apiData.videoList?.videoList?.let { videoList.addAll(it) }
            }
            else -> {
            }
        }

        return ShortVideoViewState(
            statusCode = (apiData.statusCode).orEmpty(),
            statusMessage = apiData.statusMessage.orEmpty(),
            paginationCap = (apiData.videoList?.paginationCap?.toInt()).orEmpty(),
            videoList = videoList,
            menu = menu
        )
    }
}
