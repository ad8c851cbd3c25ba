package com.android.kotlinbase.uicomponents

import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.photolisting.callbacks.ItemClickCallBack

/**
 * A tap on any photo of the slider opens the whole item.
 */
internal class SliderClickHandler(
    private val itemClickCallBack: ItemClickCallBack,
    private val photoListItem: PhotoItemViewState
) : ClickOnPhoto {
    override fun click() {
        itemClickCallBack.onItemClick(0, photoListItem)
    }
}
