/*
 * One listing gallery row, typed PHOTO_LIST_ITEM_VIEW. Only catTitle may be null; every other
 * field, the picture list included, is required.
 */
package com.android.kotlinbase.photolisting.api.viewstates

data class PhotoItemViewState(
    val id: String,
    val title: String,
    val desc: String,
    val updatedDatetime: String,
    val authorImage: String,
    val authorId: String,
    val authorTitle: String,
    val updatedLocation: String,
    val photoCount: String,
    val shareLink: String,
    val catTitle: String?,
    val photoList: List<PhotosList>
) : PhotoListVS {
    override fun type() = PhotoListVS.PhotoType.PHOTO_LIST_ITEM_VIEW
}
