/*
 * Player-control contract for the program detail screen: full-screen toggling, bitrate choice,
 * replay, play, pause, the share menu and opening another video's detail.
 */
package com.android.kotlinbase.programdetails

import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailVS
import com.android.kotlinbase.programdetails.api.viewstates.VideoItemViewState
import com.android.kotlinbase.share.ShareData

interface VideoControls {
    fun enterFullScreen()

    fun exitFullScreen()

    fun bitrateSelection()

    fun replayVideo()

    fun playVideo()

    fun pauseVideo()

    fun openBottomOptionMenu(viewState: VideoItemViewState, shareData: ShareData)

    fun openVideoDetail(viewState: VideoDetailVS)
}
