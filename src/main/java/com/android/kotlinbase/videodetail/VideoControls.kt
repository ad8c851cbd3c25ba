/*
 * Declares the actions a video player view can call back into. These are entering and leaving full
 * screen, play, pause and replay, reporting the playback position, and bitrate selection. They
 * also cover bookmarking, downloading, opening the option menu, text changes, and opening a video
 * detail or comments.
 */
package com.android.kotlinbase.videodetail

import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState

interface VideoControls {
    fun enterFullScreen()

    fun exitFullScreen()

    fun exoPlayerPosition(exoPlayerCurrentPosition: Long)

    fun bitrateSelection()

    fun replayVideo()

    fun playVideo()

    fun pauseVideo()

    fun onBookMark(shareViewState: VideoItemViewState, boolean: Boolean)

    fun onDownload(shareViewState: VideoItemViewState, boolean: Boolean)

    fun openBottomOptionMenu(shareViewState: VideoItemViewState, shareData: ShareData)

    fun textChange()

    fun openVideoDetail(videoDetailVS: VideoDetailVS)

    fun openCommentFragment(deeplinkUrl: String, id: String?, moduleType: String)
}
