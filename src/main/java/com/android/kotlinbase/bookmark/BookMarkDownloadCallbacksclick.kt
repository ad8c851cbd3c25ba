/*
 * Bookmark-list callbacks for toggling a saved Bookmark's bookmark or download state.
 */
package com.android.kotlinbase.bookmark

import com.android.kotlinbase.database.entity.Bookmark

interface BookMarkDownloadCallbacksclick {
    fun onBookmarkClcik(item: Bookmark, isAddbookMark: Boolean)
    fun onDownloadClick(item: Bookmark, isDownloaded: Boolean)
}
