package com.android.kotlinbase.uicomponents

import com.android.kotlinbase.videolist.api.model.VideoList

/**
 * Told which option of a video row's bottom menu was tapped, with the row's current state.
 */
interface OnBottomMenuClickCallBacks {
    fun bookMarkCall(video: VideoList, value: Boolean)

    fun downloadCall(video: VideoList, downloadStatus: Boolean)
}
