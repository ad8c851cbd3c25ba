/*
 * View state of a Newspresso video card. The nullable fields come from the feed. The mutable flags
 * default to false and the count to 0, and all of them can change after creation.
 */
package com.android.kotlinbase.newspresso.api.viewstate

data class VideoVS(
    val nId: String?,
    val nType: String?,
    val nTitle: String?,
    val nCategoryName: String?,
    val nCategoryId: String?,
    val videoUrl: String?,
    val nUpdatedDateTime: String?,
    val nShortDesc: String?,
    val thumbnail: String?,
    val nShareUrl: String?,
    val nVideoDuration: String?,
    var isPlayable: Boolean = false,
    var isBookmarked: Boolean = false,
    var isVisible: Boolean = false,
    var count: Int = 0
) : NewspressoViewState {
    /**
     * Tags this card as VIDEO in the Newspresso list.
     */
    override fun type(): NewspressoViewState.Type = NewspressoViewState.Type.VIDEO
}
