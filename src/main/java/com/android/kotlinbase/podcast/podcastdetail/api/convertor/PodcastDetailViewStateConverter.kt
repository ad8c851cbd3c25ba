/*
 * Converts a podcast detail API response into the detail screen's state: for status 1 it builds an
 * ordered list of row view states and, in parallel, a playlist of PodcastinSectionVS entries
 * holding the main podcast followed by each related podcast. Row order is detail, share, then a
 * header and related row when related podcasts exist, then social media. Most null fields from the
 * API become empty strings or empty lists, so rows are not built with nulls.
 */
package com.android.kotlinbase.podcast.podcastdetail.api.convertor

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.podcast.podcastdetail.api.model.PodcastDetail
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.HeaderViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailItemViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailMainViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailVS
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastShareItemViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastSocialMediaViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.RelatedPodcastItemViewState
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS
import com.android.kotlinbase.rx.Converter

class PodcastDetailViewStateConverter(
    private val mireVanDataBase: MireVanDataBase
) : Converter<PodcastDetail, ResponseState<PodcastDetailMainViewState>> {
    /**
     * Always returns Success; a rejected response shows up only as its status code and message
     * with empty lists. Example: status 1 with two related podcasts gives five rows (detail,
     * share, header, related, social) and three playlist entries; status 0 gives none.
     */
    override fun apply(apiData: PodcastDetail): ResponseState<PodcastDetailMainViewState> {
        val list = mutableListOf<PodcastDetailVS>()
        val podcastInSectionList = mutableListOf<PodcastinSectionVS>()

        // Any status other than 1 skips all row and playlist building.
        if (apiData.statusCode == 1) {

            val podcastDetail = apiData.podcastDetail
            // A null podcastDetail gives empty strings here, and a null
            // duration "" as in the rows below.
            val podcastinSectionVS = PodcastinSectionVS(
                podcastDetail?.id ?: "",
                podcastDetail?.title ?: "",
                1,
                podcastDetail?.audioUrl ?: "",
                podcastDetail?.thumbnailUrl ?: "",
                podcastDetail?.updatedDatetime ?: "",
                podcastDetail?.duration?.toString() ?: "",
                podcastDetail?.shareLink ?: "",
                podcastDetail?.title ?: "",
                false,
                0,
                "",
                podcastDetail?.categoryTitle ?: ""
            )
            // The subscription flag is read from the database here, once per conversion, keyed by
            // categoryId or by an empty string when it is null.
            list.add(
                PodcastDetailItemViewState(
                    podcastDetail?.categoryId ?: "",
                    podcastDetail?.sectionId ?: "",
                    podcastDetail?.id ?: "",
                    podcastDetail?.categoryTitle ?: "",
                    podcastDetail?.title ?: "",
                    podcastDetail?.thumbnailUrl ?: "",
                    podcastDetail?.audioUrl ?: "",
                    podcastDetail?.duration.orEmpty(),
                    podcastDetail?.updatedDatetime ?: "",
                    podcastDetail?.publishedDatetime ?: "",
                    podcastDetail?.shareLink ?: "",
                    podcastDetail?.descWithhtml ?: "",
                    podcastDetail?.podcaster ?: emptyList(),
                    mireVanDataBase.podcastSubscriptionDao()
                        .checkSubscribtionExists(podcastDetail?.categoryId ?: ""),
                    podcastDetail?.relatedPodcast ?: emptyList()
                )
            )

            // Carries the same fields as the detail row, without the subscription flag and the
            // related list.
            list.add(
                PodcastShareItemViewState(
                    podcastDetail?.categoryId ?: "",
                    podcastDetail?.sectionId ?: "",
                    podcastDetail?.id ?: "",
                    podcastDetail?.categoryTitle ?: "",
                    podcastDetail?.title ?: "",
                    podcastDetail?.thumbnailUrl ?: "",
                    podcastDetail?.audioUrl ?: "",
                    podcastDetail?.duration.orEmpty(),
                    podcastDetail?.updatedDatetime ?: "",
                    podcastDetail?.publishedDatetime ?: "",
                    podcastDetail?.shareLink ?: "",
                    podcastDetail?.descWithhtml ?: "",
                    podcastDetail?.podcaster ?: emptyList()
                )
            )
            // Added after both rows and before the related loop, so the main podcast is always
            // index 0 of the playlist and related entries follow it.
            podcastInSectionList.add(podcastinSectionVS)
            // orFalse turns a null relatedPodcast into false, so both a missing and an empty list
            // skip the header, the related row and the related playlist entries.
            if (podcastDetail?.relatedPodcast?.isNotEmpty().orFalse()) {
                list.add(
                    HeaderViewState(
                        podcastDetail?.categoryTitle ?: "",
                        "#d6201c"
                    )
                )
                list.add(RelatedPodcastItemViewState(podcastDetail?.relatedPodcast ?: emptyList(), podcastDetail?.categoryTitle ?: ""))
                // Related entries keep API order and map lastUpdatedDatetime and shareUrl into the
                // slots where the main podcast used updatedDatetime and shareLink; each takes the
                // parent's categoryTitle.
                podcastDetail?.relatedPodcast!!.forEach {
                    val podcastinSectionVS = PodcastinSectionVS(
                        it.id ?: "",
                        it.title ?: "",
                        1,
                        it.audioUrl ?: "",
                        it.thumbnailUrl ?: "",
                        it.lastUpdatedDatetime ?: "",
                        it.duration?.toString() ?: "",
                        it.shareUrl ?: "",
                        it.title ?: "",
                        false,
                        0,
                        "",
                        podcastDetail?.categoryTitle ?: ""
                    )
                    podcastInSectionList.add(podcastinSectionVS)
                }

            }
            // The social media row closes every status-1 list, whether or not related podcasts
            // exist.
            list.add(
                PodcastSocialMediaViewState(true)
            )
        }
        // Status code and message are passed through for every status, including the empty non-1
        // case.
        return ResponseState.Success(
            PodcastDetailMainViewState(
                apiData.statusCode.orEmpty(),
                apiData.statusMessage ?: "",
                dataList = list,
                podcastInSectionList
            )
        )
    }
}
