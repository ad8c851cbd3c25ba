/*
 * Binds one photo entry into its PhotoListItemComponent and highlights it when its position equals
 * currentFeed. Clicks pass the position and item to the callback. Entries that are not
 * PhotoItemViewState are left unbound.
 */
package com.android.kotlinbase.photolisting.data

import android.view.LayoutInflater
import android.view.ViewGroup

import com.android.kotlinbase.R
import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.photolisting.api.viewstates.PhotoListVS
import com.android.kotlinbase.photolisting.callbacks.ItemClickCallBack
import com.android.kotlinbase.uicomponents.PhotoListItemComponent

 class PhotoListingViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, PhotoListVS.PhotoType.PHOTO_LIST_ITEM_VIEW.value) {
    override fun bind(
        photoListVS: PhotoListVS,
        position: Int, itemClickCallBack: ItemClickCallBack,currentFeed: Int
    ) {
        if (photoListVS is PhotoItemViewState) {
            itemView.findViewById<PhotoListItemComponent>(R.id.cmpPhotoList).setData(photoListVS,position==currentFeed,itemClickCallBack)

            // The position is captured at bind time, so the click reports the position the row had
            // when it was last bound.
            itemView.setOnClickListener {
                itemClickCallBack.onItemClick(position, photoListVS)
            }
        }
    }
}
