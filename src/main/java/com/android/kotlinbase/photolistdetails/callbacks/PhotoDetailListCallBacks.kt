/*
 * Detail list callbacks: bookmark and download each pass a state flag, and there is a bare item
 * click.
 */
package com.android.kotlinbase.photolistdetails.callbacks

interface PhotoDetailListCallBacks {
    fun onBookMark(isBookMarked: Boolean)
    fun onDownload(isDownloaded: Boolean)
    fun onItemClick()
}
