/*
 * Defines the contract every feed card meets: each reports a Type whose value is the layout
 * resource that draws it.
 */
package com.android.kotlinbase.newspresso.api.viewstate

import com.android.kotlinbase.R

interface NewspressoViewState {
    enum class Type(val value: Int) {
        STORY(R.layout.item_newspresso_story),
        VIDEO(R.layout.item_newspresso_video),
        SHORT_VIDEO(R.layout.item_newspresso_s_video),
        PHOTOS(R.layout.item_newspresso_photo),
        NATIVEADS(R.layout.newspressso_native_ads),
        BANNERADS(R.layout.newspressso_banner_ad),
        LASTCARD(R.layout.newpressso_last_card),
        BIGIMAGE(R.layout.newspresso_big_image);

        companion object {
            /**
             * from indexes by declaration position, not by layout id, so from(0) gives STORY and
             * anything outside 0..7 throws ArrayIndexOutOfBoundsException.
             */
            fun from(value: Int): Type = Type.values()[value]
        }
    }

    fun type(): Type
}
