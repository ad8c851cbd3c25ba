/*
 * Describes one short-video item as a NewspressoViewState whose type() is SHORT_VIDEO, so code
 * holding the interface can tell it apart from other view states.
 */
package com.android.kotlinbase.newspresso.api.viewstate

/**
 * isPlayable, isVisible and count are var, and the data class includes them in its generated
 * equals and hashCode.
 */
data class SVideoVs(val nId: String?,
                    val nType: String?,
                    val nTitle: String?,
                    val nCategoryName: String?,
                    val nCategoryId: String?,
                    val videoUrl: String?,
                    val nUpdatedDateTime: String?,
                    val nShortDesc:String?,
                    var isPlayable: Boolean=false,
                    var isVisible: Boolean=false,
                    val nShareUrl:String?,
                    val nDuration:String?,
                    val thumbnail: String?, var count: Int) : NewspressoViewState {
    override fun type(): NewspressoViewState.Type {
        return NewspressoViewState.Type.SHORT_VIDEO
    }

    companion object {
        /**
         * EMPTY is one shared instance, so changing its var fields affects every holder.
         */
        val EMPTY = SVideoVs ("","", "","","","","","", false, false,"","","",0)
    }
}
