/*
 * Landing gallery callbacks: a bare click, plus bookmark and download actions that carry the
 * gallery and a flag.
 */
package com.android.kotlinbase.photolanding.callbacks

import com.android.kotlinbase.photolanding.api.viewstates.PhotoList

interface ItemClicKCallBack {
    fun onItemClick()
    fun onBookmarkClick(photoResponse: PhotoList, isCreated: Boolean)
    fun onDownloadClick(photoResponse: PhotoList, isCreated: Boolean)
}
