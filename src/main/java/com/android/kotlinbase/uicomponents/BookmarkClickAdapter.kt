package com.android.kotlinbase.uicomponents

import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.photolisting.callbacks.ItemClickCallBack

/**
 * Hands the share row's bookmark and download taps on to the item's callbacks.
 */
internal class BookmarkClickAdapter(
    private val itemClickCallBack: ItemClickCallBack,
    private val photoListItem: PhotoItemViewState
) : DownloadBookmarkClick {
    override fun downloadClick(data: Boolean) {
        itemClickCallBack.onDownloadItemClicked(photoListItem, data)
    }

    override fun bookmarkClick(data: Boolean) {
        itemClickCallBack.onBookMarkClicked(photoListItem, data)
    }
}
