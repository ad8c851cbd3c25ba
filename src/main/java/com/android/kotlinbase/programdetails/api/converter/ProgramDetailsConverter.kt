/*
 * Maps a programme detail response into the flat row list the detail screen shows, replacing
 * missing strings with empty ones. The result is always wrapped as Success; for a non-1 status the
 * list is simply empty.
 */
package com.android.kotlinbase.programdetails.api.converter

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.programdetails.api.model.ProgDetailModel
import com.android.kotlinbase.programdetails.api.viewstates.ShareViewState
import com.android.kotlinbase.programdetails.api.viewstates.VideoAnchorViewState
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailVS
import com.android.kotlinbase.programdetails.api.viewstates.VideoItemViewState
import com.android.kotlinbase.rx.Converter

/**
 * Each programme becomes anchor, share and video rows, in that order; only status code 1 yields
 * rows.
 */
class ProgramDetailsConverter : Converter<ProgDetailModel, ResponseState<VideoDetailItemViewState>> {

    override fun apply(apiData: ProgDetailModel): ResponseState<VideoDetailItemViewState> {
        val itemList = mutableListOf<VideoDetailVS>()
        if (apiData.statusCode == 1) {
            // Rows are grouped per programme: two programmes give anchor, share, video, anchor,
            // share, video, so n programmes yield 3n rows.
            apiData.data.forEach {
                itemList.add(
                    VideoAnchorViewState(
                        it.pSubcategoryId ?: "", it.pByline ?: "", it.pUpdatedDatetime ?: "",
                        it.pLocation ?: "", it.pAnchorImage ?: "", it.pShortDesc ?: ""
                    )
                )
                // pSubcategoryTitle fills two consecutive constructor slots of the share row.
                itemList.add(
                    ShareViewState(
                        it.pId ?: "", it.pTitle ?: "", it.pUpdatedDatetime ?: "", it.pLargeImage ?: "",
                        it.pDuration ?: "", it.pDownloadUrl ?: "", it.pUrl ?: "", it.pSubcategoryId ?: "",
                        it.pSubcategoryTitle ?: "", it.pSubcategoryTitle ?: "", it.pShareUrl ?: ""
                    )
                )
                // pUrl is passed as-is because this row's video URL is nullable; every other field
                // defaults to an empty string.
                itemList.add(
                    VideoItemViewState(
                        it.pId ?: "", it.pTitle ?: "", it.pUpdatedDatetime ?: "", it.pLargeImage ?: "",
                        it.pDuration ?: "", it.pDownloadUrl ?: "", it.pUrl, it.pSubcategoryId ?: "",
                        it.pSubcategoryTitle ?: "", it.pShareUrl ?: "", it.pByline ?: ""
                    )
                )
            }
        }
        // Any status other than 1, including a failure code, reaches here with an empty list and
        // is still reported as Success, not as an error state.
        return ResponseState.Success(VideoDetailItemViewState(itemList))
    }
}
