/*
 * Every landing entry names its row kind through type(), and each kind carries a layout resource
 * id.
 */
package com.android.kotlinbase.photolanding.api.viewstates

import com.android.kotlinbase.R

interface PhotoLandingVS {
    fun type(): PhotoType

    enum class PhotoType(val value: Int) {
        PHOTO_ITEM_VIEW(R.layout.item_photo_landing),
        PHOTO_AD_VIEW(R.layout.item_ads);

        companion object {
            /**
             * Indexes by declaration position: 0 gives PHOTO_ITEM_VIEW, 1 gives PHOTO_AD_VIEW, and
             * any other index throws.
             */
            fun from(value: Int): PhotoType = values()[value]
        }
    }
}
