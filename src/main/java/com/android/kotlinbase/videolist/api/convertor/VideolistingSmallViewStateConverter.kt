/*
 * Turns a VideoLanding response into a VideoDetailItemViewState, mapping each entry of its nested
 * video list to a videodetail VideoItemViewState and carrying the list's pagination cap alongside.
 */
package com.android.kotlinbase.videolist.api.convertor

import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videolist.api.model.VideoLanding

class VideolistingSmallViewStateConverter : Converter<VideoLanding, VideoDetailItemViewState> {

	override fun apply(apiData: VideoLanding): VideoDetailItemViewState {
		val videoItemList = arrayListOf<VideoItemViewState>()
		var paginationCap = ""

		// Only statusCode 1 fills the list; any other value, null included, gives an empty list
		// while the cap is still copied.
		if (apiData.statusCode == 1) {
			val videoList = apiData.videoList?.videoList
			videoList?.map {
				val videoId = it.videoId.orEmpty()
				val updatedDateTime = it.updatedDateTime.orEmpty()
				val videoDuration = it.videoDuration.orEmpty()
				val videoImage = it.videoImage.orEmpty()
				val videoTitle = it.videoTitle.orEmpty()
				val videoUrl = it.videoUrl.orEmpty()
				val videoDownloadUrl = it.videoDownloadUrl.orEmpty()
				val subcatId = it.subcatId.orEmpty()
				val subCat = it.subCat.orEmpty()
				// Taken from the enclosing VideoListData, so every item gets the same list-level
				// title.
				val title = apiData.videoList?.title.orEmpty()
				val shareUrl = it.shareUrl.orEmpty()
				val videoDesc = it.videoDesc.orEmpty()
				val vShowAd = it.vShowAd.orEmpty()
				val notesToEn = ""

				// Arguments are positional in this constructor's order; the last two slots get
				// null and an empty list.
				val videoTeaserItemViewState = VideoItemViewState(
					videoId, videoTitle, updatedDateTime, videoImage, videoDuration, videoUrl,
					videoDownloadUrl, subcatId, subCat, title, shareUrl, videoDesc, notesToEn, vShowAd, null, emptyList()
				)
				videoItemList.add(videoTeaserItemViewState)
			}
		}

		paginationCap = apiData.videoList?.paginationCap.orEmpty()

		return VideoDetailItemViewState(videoItemList, paginationCap)
	}
}
