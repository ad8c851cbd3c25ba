/*
 * Reports bookmark and download taps on a video, with a flag passed along with it.
 */
package com.android.kotlinbase.livetv.callbacks

import com.android.kotlinbase.videolist.api.model.VideoList

interface BookMarkDownloadCallbacks {
    fun onBookmarkClcik(video: VideoList, like: Boolean)

    fun onDownloadClick(video: VideoList, like: Boolean)
}
