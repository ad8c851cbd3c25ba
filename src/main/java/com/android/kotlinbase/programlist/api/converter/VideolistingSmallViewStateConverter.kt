/*
 * Maps a page of related programmes into detail-screen video rows wrapped as Success; pagination
 * data and status are dropped.
 */
package com.android.kotlinbase.programlist.api.converter

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.programdetails.api.viewstates.VideoItemViewState
import com.android.kotlinbase.programlist.api.model.ProgramListApiModel
import com.android.kotlinbase.rx.Converter

/**
 * Turns a page of related programmes into the detail screen's related items.
 */
class VideolistingSmallViewStateConverter : Converter<ProgramListApiModel, ResponseState<VideoDetailItemViewState>> {

    override fun apply(apiData: ProgramListApiModel): ResponseState<VideoDetailItemViewState> {
        val videoItemList = arrayListOf<VideoItemViewState>()
        if (apiData.statusCode == 1) {
            apiData.data.programs?.forEach {
                // Builds the detail package's VideoItemViewState, not the list one, so these rows
                // render in the detail list with pUrl as the nullable video URL.
                videoItemList.add(
                    VideoItemViewState(
                        it.pId, it.pTitle, it.pUpdatedDatetime, it.pLargeImage, it.pDuration,
                        it.pDownloadUrl, it.pUrl, it.pSubcategoryId, it.pSubcategoryTitle,
                        it.pShareUrl, it.pByline
                    )
                )
            }
        }
        // A non-1 status or a null programs list still returns Success, with zero rows.
        return ResponseState.Success(VideoDetailItemViewState(videoItemList))
    }
}
