/*
 * Each listing row reports one of two kinds, and each kind carries its layout resource id.
 */
package com.android.kotlinbase.photolisting.api.viewstates

import com.android.kotlinbase.R

interface PhotoListVS {
    fun type(): PhotoType

    enum class PhotoType(val value: Int) {
        PHOTO_LIST_ITEM_VIEW(R.layout.item_photo_list_item),
        PHOTO_AD_VIEW(R.layout.item_ads);

        companion object {
            /**
             * Indexes by declaration position: 0 gives PHOTO_LIST_ITEM_VIEW, 1 gives
             * PHOTO_AD_VIEW, and any other index throws.
             */
            fun from(value: Int): PhotoType = values()[value]
        }
    }
}
