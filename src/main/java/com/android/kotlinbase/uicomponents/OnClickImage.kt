/*
 * Reports a tapped image's category id, and download or bookmark taps with the photo and its click
 * state.
 */
package com.android.kotlinbase.uicomponents

import com.android.kotlinbase.photolanding.api.viewstates.PhotoList

interface OnClickImage {
    fun onClickImage(catid: String)
    fun onDownlaod(photoList: PhotoList, isclicked: Boolean)
    fun onBookmark(photoList: PhotoList, isclicked: Boolean)
}
