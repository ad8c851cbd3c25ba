/*
 * Carries one large-image card for the feed, and it always reports the BIGIMAGE layout type.
 */
package com.android.kotlinbase.newspresso.api.viewstate

data class BigImage (val nId: String?,
                     val nType: String?,
                     val nLargeImage: String?,
                     val nShareUrl: String?,
                     val count: Int
): NewspressoViewState {

    companion object {
        /**
         * EMPTY sets every text field to an empty string and count to zero.
         */
        val EMPTY = BigImage("",
                "",
                "",
                "",
                0)
    }

    override fun type(): NewspressoViewState.Type = NewspressoViewState.Type.BIGIMAGE
}
