/*
 * Click contract for list rows: open a detail from either row type, toggle bookmark or download
 * with the new state, and open the share menu with an optional related image.
 */
package com.android.kotlinbase.programlist.data

import android.net.Uri
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailVS
import com.android.kotlinbase.programlist.api.viewstates.VideoItemViewState
import com.android.kotlinbase.programlist.api.viewstates.VideoListingVS
import com.android.kotlinbase.share.ShareData

interface VideoClickListener {

    fun openVideoDetail(videoDetail: VideoDetailVS)

    fun openVideoDetail(videoDetail: VideoListingVS)

    fun onBookMark(videoItem: VideoItemViewState, isBookMarked: Boolean)

    fun onDownload(videoItem: VideoItemViewState, isDownloaded: Boolean)

    fun openBottomOptionMenu(item: ShareData, rElatedContentImage: Uri?)
}
