/*
 * Carries the fields the share row of the video details screen shows. It reports SHARE_ITEM_VIEW
 * as its type, so a list of VideoDetailVS items can choose the share layout for it.
 */
package com.android.kotlinbase.programdetails.api.viewstates

/**
 * Presentation model for the share item of the video details view
 */
data class ShareViewState(val id: String,
                          val title: String,
                          val updatedDateTime: String,
                          val videoImage: String,
                          val videoDuration: String,
                          val downloadUrl: String,
                          val videoUrl: String,
                          val catId: String,
                          val subCat: String,
                          val catName: String,
                          val shareUrl: String) : VideoDetailVS {
    companion object {
        /**
         * Shared placeholder with every field blank. Being a data class, it compares equal to any
         * other all-blank instance.
         */
        val EMPTY = ShareViewState("", "", "", "", "", "", "", "", "", "", "")
    }

    override fun type(): VideoDetailVS.VideoDetailType {
        return VideoDetailVS.VideoDetailType.SHARE_ITEM_VIEW
    }
}
