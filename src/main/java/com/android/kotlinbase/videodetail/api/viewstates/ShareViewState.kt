/*
 * Holds what a share row needs for one video: its metadata, its URLs, an ad flag string and
 * optional reaction data. It reports itself as the share row type.
 */
package com.android.kotlinbase.videodetail.api.viewstates

import com.android.kotlinbase.articlerevamp.api.model.ReactionData

data class ShareViewState(
    var id: String,
    var title: String,
    var updatedDateTime: String,
    var videoImage: String,
    var videoDuration: String,
    var videoUrl: String,
    var catId: String,
    var subCat: String,
    var catName: String,
    var shareUrl: String,
    var downloadUrl: String,
    var vShowAd: String,
    var reactionData: ReactionData?
) : VideoDetailVS {
    companion object {
        /**
         * Every string is empty and reactionData is null, giving a blank placeholder.
         */
        val EMPTY = ShareViewState("", "", "", "", "", "", "", "", "", "", "", "", null)
    }

    override fun type() = VideoDetailVS.VideoDetailType.SHARE_ITEM_VIEW
}
