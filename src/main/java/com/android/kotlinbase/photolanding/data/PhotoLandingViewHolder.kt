/*
 * Binds one photo row. For PhotoItemViewState items it hands the item to the row's
 * PhotoLandingItemComponent, together with a click callback and a flag for whether this row is the
 * current feed position. The callback forwards item, bookmark and download clicks to
 * PhotoLandingCallBacks. Item clicks are tagged with the bound position, id and title.
 */
package com.android.kotlinbase.photolanding.data

import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.kotlinbase.R
import com.android.kotlinbase.photolanding.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.photolanding.api.viewstates.PhotoLandingVS
import com.android.kotlinbase.photolanding.api.viewstates.PhotoList
import com.android.kotlinbase.photolanding.callbacks.ItemClicKCallBack
import com.android.kotlinbase.photolanding.callbacks.PhotoLandingCallBacks
import com.android.kotlinbase.uicomponents.PhotoLandingItemComponent

class PhotoLandingViewHolder (inflater: LayoutInflater, parent: ViewGroup):
    BaseViewHolder(inflater, parent, PhotoLandingVS.PhotoType.PHOTO_ITEM_VIEW.value) {

    override fun bind(
        photoLandingVS: PhotoLandingVS,
        position: Int,
        photoLandingCallBacks: PhotoLandingCallBacks,
        currentFeed: Int
    ) {
        // The last argument to setData is true only when this row's position equals currentFeed,
        // which PhotoLandingAdapter.startAutoSlide moves.
        if (photoLandingVS is PhotoItemViewState){
            (itemView.findViewById<PhotoLandingItemComponent>(R.id.cmpPhotoLanding)).setData(
                photoLandingVS
            , object : ItemClicKCallBack {
                override fun onItemClick() {
                    // Uses the position captured at bind time, not the holder's current adapter
                    // position.
                    photoLandingCallBacks.onClickMore(position,photoLandingVS.id,photoLandingVS.title)
                }

                override fun onBookmarkClick(photoResponse: PhotoList, isCreated: Boolean) {
                    photoLandingCallBacks.onBookmarkClick(photoResponse, isCreated)
                }

                override fun onDownloadClick(photoResponse: PhotoList, isCreated: Boolean) {
                    photoLandingCallBacks.onDownloadClick(photoResponse, isCreated)
                }
            },position == currentFeed)
        }

    }
}
