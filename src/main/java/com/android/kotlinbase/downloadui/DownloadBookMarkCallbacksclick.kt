/*
 * Callbacks for a saved row's bookmark and download taps, each passing the SavedContent and a
 * bookmarked flag.
 */
package com.android.kotlinbase.downloadui

import com.android.kotlinbase.database.entity.SavedContent

interface DownloadBookMarkCallbacksclick {
    fun onBookmarkClcik(item: SavedContent, isBookMarked: Boolean)
    fun onDownloadClick(item: SavedContent, isBookMarked: Boolean)
}
