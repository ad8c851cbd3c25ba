/*
 * Receives a video row's bookmark and download taps with their state flags, and a request to open
 * the share menu. It also receives requests to open a video's detail, from either a listing state
 * or a detail state.
 */
package com.android.kotlinbase.videolist.data

import android.net.Uri
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videolist.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videolist.api.viewstates.VideoListingVS

interface VideoClickListener {

    fun onBookMark(viewState: VideoItemViewState, bookmarked: Boolean)

    fun onDownload(viewState: VideoItemViewState, downloaded: Boolean)

    fun openBottomOptionMenu(shareData: ShareData, isBookmarked: Uri?)

    fun openVideoDetail(viewState: VideoListingVS)

    fun openVideoDetail(viewState: VideoDetailVS)
}
