/*
 * Bookmark and download taps on a session detail News item, each with its current flag, plus
 * stopVPDragging.
 */
package com.android.kotlinbase.sessionDetails

import com.android.kotlinbase.sessionDetails.api.model.News

interface BookMarkDownloadCallbacks {
    fun onBookmarkClcik(item: News, isBookmarked: Boolean)
    fun onDownloadClick(item: News, isDownLoaded: Boolean)
    fun stopVPDragging(isDrag: Boolean)
}
