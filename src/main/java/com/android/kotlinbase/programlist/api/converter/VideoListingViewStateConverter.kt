/*
 * Maps a program list page into the list screen's state, carrying the status code, message and
 * pagination cap alongside the items.
 */
package com.android.kotlinbase.programlist.api.converter

import com.android.kotlinbase.programlist.api.model.ProgramListApiModel
import com.android.kotlinbase.programlist.api.viewstates.VideoItemViewState
import com.android.kotlinbase.programlist.api.viewstates.VideoListingItemViewState
import com.android.kotlinbase.programlist.api.viewstates.VideoListingVS
import com.android.kotlinbase.rx.Converter

/**
 * Turns one page of programmes into list items; only status code 1 yields items.
 */
class VideoListingViewStateConverter : Converter<ProgramListApiModel, VideoListingItemViewState> {

    override fun apply(apiData: ProgramListApiModel): VideoListingItemViewState {
        val videoItemList = arrayListOf<VideoListingVS>()
        if (apiData.statusCode == 1) {
            // A null programs list yields no items.
            apiData.data.programs?.forEach {
                // Argument order differs from the detail converter: here pUrl comes before
                // pShortDesc and pDownloadUrl, matching this package's VideoItemViewState.
                videoItemList.add(
                    VideoItemViewState(
                        it.pId, it.pTitle, it.pUpdatedDatetime, it.pLargeImage, it.pDuration, it.pUrl,
                        it.pShortDesc, it.pDownloadUrl, it.pSubcategoryId, it.pSubcategoryTitle,
                        it.pShareUrl, it.pByline
                    )
                )
            }
        }
        // Status and cap are copied even when items are skipped, so a failed page still reports
        // its status; a null cap becomes an empty string.
        return VideoListingItemViewState(
            apiData.statusCode, apiData.statusMessage, apiData.data.paginationCap ?: "", videoItemList
        )
    }
}
