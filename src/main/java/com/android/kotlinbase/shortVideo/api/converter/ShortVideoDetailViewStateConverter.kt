/*
 * Turns a single-video detail response into a short-video view state wrapped as a success. When
 * the status code is 1, the first detail is copied field by field into a one-element VideoList.
 * Any other status yields an empty list. The status code and message are carried through with
 * orEmpty fallbacks, so the caller reads them to tell outcomes apart.
 */
package com.android.kotlinbase.shortVideo.api.converter

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.shortVideo.api.model.ShortVideoViewState
import com.android.kotlinbase.videodetail.api.model.VideoDetail
import com.android.kotlinbase.videodetail.api.model.VideoDetailLanding
import com.android.kotlinbase.videolist.api.model.VideoList

class ShortVideoDetailViewStateConverter  : Converter<VideoDetailLanding, ResponseState<ShortVideoViewState>> {

    /**
     * Returns ResponseState.Success for every status code, so a failed response is only visible
     * through statusCode and statusMessage in the state.
     */
    override fun apply(apiData: VideoDetailLanding): ResponseState<ShortVideoViewState> {
        val taggedVideoItemList = ArrayList<VideoList>()
        val videoDetail: VideoDetail?
        when (apiData.statusCode) {
            1 -> {
                // Only the first detail is used; any further entries in the response are ignored.
                videoDetail = apiData.videoDetail?.get(0)
                // An entry is added even when no detail is present; its fields are then null
                taggedVideoItemList.add(
                    VideoList(
                        videoDetail?.videoId,
                        videoDetail?.videoTitle,
                        videoDetail?.updatedDateTime,
                        videoDetail?.videoImage,
                        videoDetail?.videoDesc,
                        videoDetail?.videoDuration,
                        videoDetail?.videoUrl,
                        videoDetail?.vDwonloadUrl,
                        videoDetail?.subcatId,
                        videoDetail?.subCat,
                        videoDetail?.shareUrl,
                        videoDetail?.vRatio,
                        videoDetail?.vShowAd
                    )
                )

            }
            else -> {
            }
        }

        // paginationCap is fixed at 0 and menu keeps its null default, so this state never carries
        // a menu.
        return ResponseState.Success(
            ShortVideoViewState(
                statusCode = (apiData.statusCode).orEmpty(),
                statusMessage = apiData.statusMessage.orEmpty(),
                paginationCap = 0,
                videoList = taggedVideoItemList
            )
        )
    }
}
