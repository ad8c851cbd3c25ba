/*
 * Turns a VideoLanding response into a VideoListingFeatureItemViewState holding the status code,
 * status message, pagination cap and one videolist VideoItemViewState per entry of the nested
 * video list.
 */
package com.android.kotlinbase.videolist.api.convertor

import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.videolist.api.model.VideoLanding
import com.android.kotlinbase.videolist.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videolist.api.viewstates.VideoListingFeatureItemViewState
import com.android.kotlinbase.videolist.api.viewstates.VideoListingVS

class VideolistingViewStateConverter : Converter<VideoLanding, VideoListingFeatureItemViewState> {

	override fun apply(apiData: VideoLanding): VideoListingFeatureItemViewState {
		val videoItemList = arrayListOf<VideoListingVS>()
		var paginationCap = ""

		// Items are built only when statusCode is 1, in source order; otherwise the list stays
		// empty but status and cap still pass through.
		if (apiData.statusCode == 1) {
			val videoList = apiData.videoList?.videoList
			videoList?.map {
				// Positional order differs from the small converter: the description sits seventh,
				// and vRatio and the list-level title are also passed.
				val videoTeaserItemViewState = VideoItemViewState(
					it.videoId.orEmpty(), it.videoTitle.orEmpty(), it.updatedDateTime.orEmpty(),
					it.videoImage.orEmpty(), it.videoDuration.orEmpty(), it.videoUrl.orEmpty(), it.videoDesc.orEmpty(),
					it.videoDownloadUrl.orEmpty(), it.subcatId.orEmpty(), it.subCat.orEmpty(), it.shareUrl.orEmpty(),
					it.vRatio.orEmpty(), apiData.videoList?.title.orEmpty(), it.vShowAd.orEmpty()
				)
				videoItemList.add(videoTeaserItemViewState)
			}
		}

		paginationCap = apiData.videoList?.paginationCap.orEmpty()
		return VideoListingFeatureItemViewState(
			apiData.statusCode.orEmpty(), apiData.statusMessage.orEmpty(), paginationCap, videoItemList
		)
	}
}
