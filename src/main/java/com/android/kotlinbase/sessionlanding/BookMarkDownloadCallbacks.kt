/*
 * The same three callbacks as the session detail version, but typed on this package's News model.
 */
package com.android.kotlinbase.sessionlanding

import com.android.kotlinbase.sessionlanding.api.model.News

interface BookMarkDownloadCallbacks {
    fun onBookmarkClcik(item: News, checkBookmark: Boolean)
    fun onDownloadClick(item: News, isDownloaded: Boolean)
    fun stopVPDragging(value: Boolean)
}
