/*
 * Describes one story item as a NewspressoViewState of type STORY, with an image where SVideoVs
 * has a video URL.
 */
package com.android.kotlinbase.newspresso.api.viewstate

data class StoryVs(
    val nId: String?,
    val nType: String?,
    val nTitle: String?,
    val nCategoryName: String?,
    val nCategoryId: String?,
    val nImage: String?,
    val nUpdatedDateTime: String?,
    val nShortDesc:String?,
    val nShareUrl:String?,
    var count: Int) : NewspressoViewState {
    override fun type(): NewspressoViewState.Type {
        return NewspressoViewState.Type.STORY
    }
    companion object {
        /**
         * EMPTY is one shared instance, and its count is var, so a change reaches every holder.
         */
        val EMPTY = StoryVs ("","", "","","","","","","",0)
    }
}
