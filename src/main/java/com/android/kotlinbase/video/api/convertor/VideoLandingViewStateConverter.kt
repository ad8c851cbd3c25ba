/*
 * Turns a parsed video landing response into a flat, ordered list of row view states for the
 * landing screen. The local helpers in apply all append to one shared list, so the order of the
 * calls sets the row order. The rows run as a category strip, then a featured block built from the
 * first section, then a header, the videos and a see-more row for each other section. Status and
 * pagination values are copied alongside the rows.
 */
package com.android.kotlinbase.video.api.convertor

import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.rx.Converter
import com.android.kotlinbase.video.api.model.Category
import com.android.kotlinbase.video.api.model.Video
import com.android.kotlinbase.video.api.model.VideoLanding
import com.android.kotlinbase.video.api.viewstates.CategoriesViewState
import com.android.kotlinbase.video.api.viewstates.FeaturedVideoItemViewState
import com.android.kotlinbase.video.api.viewstates.HeaderViewState
import com.android.kotlinbase.video.api.viewstates.SeemoreViewState
import com.android.kotlinbase.video.api.viewstates.VideoItemViewState
import com.android.kotlinbase.video.api.viewstates.VideoLandingItemViewState
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS

class VideoLandingViewStateConverter(private val adsConfiguration: AdsConfiguration)
    : Converter<VideoLanding, VideoLandingItemViewState> {

    /**
     * Rows are built only when the status code is 1. For any other code, including null, the
     * returned state still carries the status fields but has an empty row list.
     */
    override fun apply(apiData: VideoLanding): VideoLandingItemViewState {
        val videoViewStates: ArrayList<VideoLandingVS> = arrayListOf()

        fun addVideoViewState(video: Video,dateTime: String?, title :String, id : String?) {
            // Besides the video's own fields, each row gets its section's id, title and updated
            // time, and the title is passed in two argument positions.
            videoViewStates.add(VideoItemViewState(video.vId.orEmpty(), video.vTitle.orEmpty(),
                    video.vDuration.orEmpty(), video.vImage.orEmpty(), video.vUrl.orEmpty(), video.vDownloadUrl.orEmpty()
                    , id.orEmpty(),video.vShareUrl.orEmpty(),title,dateTime.orEmpty(),video.vRatio.orEmpty(),video.vShowAd.orEmpty(),title))
        }

        fun addSeeMoreViewState(title: String, id: String) {
            videoViewStates.add(SeemoreViewState(title,  id))
        }

        fun addVideoCategoryViewState(catList: List<Category>) {
            videoViewStates.add(CategoriesViewState(catList))
        }

        fun addFeaturedVideoItemViewState(video: List<Video>,dateTime: String?, title: String?) {
            videoViewStates.add(FeaturedVideoItemViewState(video, dateTime.orEmpty(),title.orEmpty()))
        }

        // Header, the section's videos (if any) and a "see more" entry for one section
        fun addPagedVideoList(title: String, underlineColour: String, id: String?, list: List<Video>?,dateTime: String?) {
            videoViewStates.add(HeaderViewState(title,underlineColour))
            // A section whose video list is null still gets its header and see-more rows, with
            // nothing between them.
            list?.forEach {
                addVideoViewState(it,dateTime,title,id)
            }
            addSeeMoreViewState(title,id.orEmpty())
        }

        if (apiData.statusCode == 1) {
            addVideoCategoryViewState(apiData.videoList?.catList.orEmpty())
            // The featured block always takes the first section, whatever its title, and getOrNull
            // keeps an empty section list from throwing.
            addFeaturedVideoItemViewState(apiData.videoList?.videoList?.getOrNull(0)?.video.orEmpty(),
                    apiData.videoList?.videoList?.getOrNull(0)?.updatedDateTime.orEmpty(),
                    apiData.videoList?.videoList?.getOrNull(0)?.title.orEmpty())
            apiData.videoList?.videoList?.filterIndexed { i,element -> element.title=="Featured" }
            // Only sections titled exactly "Featured" are skipped here, so a null title still
            // passes. For example, sections Featured, B and C with two videos each give 10 rows:
            // categories, featured, then a header, two videos and a see-more row for B, and the
            // same again for C.
            apiData.videoList?.videoList?.filterIndexed { i,element -> element.title!="Featured" }
                    ?.forEach { pagedVideoList ->
                        addPagedVideoList(pagedVideoList.title.orEmpty(), pagedVideoList.underlineColour.orEmpty(),
                                pagedVideoList.id, pagedVideoList.video,pagedVideoList.updatedDateTime)
                    }
        }

        return VideoLandingItemViewState(apiData.statusCode.orEmpty(), apiData.statusMessage.orEmpty(), apiData.videoList?.paginationCap.orEmpty(), videoViewStates)
    }
}
