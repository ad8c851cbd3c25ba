/*
 * Flattens a video detail response into one list of view states for the detail screen and always
 * returns it wrapped as Success. Each video entry adds three rows in a fixed order: an anchor
 * block, a share bar, then the video item. Missing string fields fall back to empty strings.
 */
package com.android.kotlinbase.home.api.convertor

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.videodetail.api.model.VideoDetailLanding
import com.android.kotlinbase.videodetail.api.viewstates.ShareViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoAnchorViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS

class VideoDetailViewStateConverter : Converter <VideoDetailLanding, ResponseState<VideoDetailItemViewState>>{

    override fun apply(apiData: VideoDetailLanding): ResponseState<VideoDetailItemViewState> {
        val itemList:MutableList<VideoDetailVS> = mutableListOf()
        val videoDetailItemViewState : VideoDetailItemViewState
        // Rows are built only when statusCode is 1; any other code still returns Success, with an
        // empty list.
        if(apiData.statusCode == 1) {
            // Two entries in videoDetail give six rows in the order anchor, share, item, anchor,
            // share, item; a null videoDetail gives none.
            apiData.videoDetail?.forEach { videoList ->

                ////////////////////////////////////////////////////////////////////////after success
                itemList.add(
                    VideoAnchorViewState(
                        videoList.subcatId?: "",
                        videoList.anchorDetails.first().anchorName ?: "",
                        videoList.updatedDateTime ?: "",
                        videoList.location ?: "",
                        videoList.anchorDetails.first().anchorImg ?: "",
                        videoList.videoDesc ?: "",
                        videoList.isSponsored ?: "",

                    )
                )
                // Share and item rows use the same video fields in different argument orders: here
                // the download url follows the share url, while in the item row it comes right
                // after the video url.
                itemList.add(
                    ShareViewState(
                        videoList.videoId?: "",
                        videoList.videoTitle ?: "",
                        videoList.updatedDateTime?: "",
                        videoList.videoImage ?: "",
                        videoList.videoDuration ?: "",
                        videoList.videoUrl ?: "",
                        videoList.subcatId ?: "",
                        videoList.subCat ?: "",
                        videoList.subCat ?: "",
                        videoList.shareUrl ?:"",
                        videoList.vDwonloadUrl ?:"",
                        videoList.vShowAd ?: "",
                        null

                    )
                )
                itemList.add(
                    VideoItemViewState(
                        videoList.videoId ?: "",
                        videoList.videoTitle ?: "",
                        videoList.updatedDateTime?: "",
                        videoList.videoImage ?: "",
                        videoList.videoDuration ?: "",
                        videoList.videoUrl ?: "",
                        videoList.vDwonloadUrl ?:"",
                        videoList.subcatId ?: "",
                        videoList.subCat ?: "",
                        videoList.subCat ?: "",
                        videoList.shareUrl ?: "",
                        videoList.videoDesc ?: "",
                        videoList.vRatio ?: "",
                        videoList.vShowAd ?: "",
                        isVodChapter = videoList.isVodChapter.orEmpty(),
                        chapters = videoList.chapters?: emptyList()
                    )
                )
            }
        }
        // paginationCap is always empty here, so this state carries no pagination value.
        videoDetailItemViewState = VideoDetailItemViewState(videoDetailVSList = itemList, paginationCap = "")

        return ResponseState.Success(videoDetailItemViewState)
    }
}
