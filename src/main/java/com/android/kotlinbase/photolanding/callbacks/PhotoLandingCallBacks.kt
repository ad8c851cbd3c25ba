/*
 * Landing screen callbacks. Bookmark and download pass a gallery and a delete flag; the more and
 * category clicks pass a position, an id and a name.
 */
package com.android.kotlinbase.photolanding.callbacks

import com.android.kotlinbase.photolanding.api.viewstates.PhotoList

interface PhotoLandingCallBacks {
    fun onBookmarkClick(photoList: PhotoList, delete: Boolean)
    fun onDownloadClick(photoList: PhotoList, delete: Boolean)
    fun onClickMore(position: Int, id: String, name: String)
    fun onCategoryClick(position: Int, id: String, name: String)
}
