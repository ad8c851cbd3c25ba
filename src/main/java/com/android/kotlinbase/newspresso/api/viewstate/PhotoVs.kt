/*
 * Carries one photo card for the feed, and it always reports the PHOTOS layout type.
 */
package com.android.kotlinbase.newspresso.api.viewstate

import com.android.kotlinbase.newspresso.api.NPhoto

/**
 * count is its only var field, so it can be changed after the card is built, while the title,
 * category, images, date, description and share link stay fixed.
 */
data class PhotoVs(val nId: String?,
                   val nType: String?,
                   val nTitle: String?,
                   val nCategoryName: String?,
                   val nCategoryId: String?,
                   val nImage: List<NPhoto>?,
                   val nUpdatedDateTime: String?,
                   val nShortDesc: String?,
                   val nShareUrl: String?,
                   var count: Int
                   ) : NewspressoViewState {

    override fun type(): NewspressoViewState.Type  = NewspressoViewState.Type.PHOTOS

    companion object {
        /**
         * EMPTY uses an empty photo list rather than null for nImage, and zero for count.
         */
        val EMPTY = PhotoVs("",
                "",
                "",
                "",
                "",
                emptyList(),
                "",
                "",
                "",
                0)
    }
}
