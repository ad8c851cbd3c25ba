package com.android.kotlinbase.uicomponents

/**
 * Told when the download or bookmark icon of a photo's count and share row is tapped, with its
 * current state.
 */
interface DownloadBookmarkClick {
    fun downloadClick(data: Boolean)

    fun bookmarkClick(data: Boolean)
}
