package com.android.kotlinbase.photolanding.api.viewstates

/**
 * One landing section: its title and underline colour over a carousel of its galleries.
 */
data class PhotoItemViewState(
    val id: String,
    val title: String,
    val underLineColor: String,
    val photoList: List<PhotoList>
) : PhotoLandingVS {
    override fun type() = PhotoLandingVS.PhotoType.PHOTO_ITEM_VIEW
}
