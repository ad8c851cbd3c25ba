/*
 * Callbacks from listing rows: a click that carries the position and the row, and bookmark and
 * download actions that carry the row and a flag.
 */
package com.android.kotlinbase.photolisting.callbacks

import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState

interface ItemClickCallBack {
    fun onItemClick(position: Int, horoscopePost: PhotoItemViewState)
    fun onBookMarkClicked(horoscope: PhotoItemViewState, isBookmarked: Boolean)
    fun onDownloadItemClicked(horoscope: PhotoItemViewState, isDownloaded: Boolean)
}
