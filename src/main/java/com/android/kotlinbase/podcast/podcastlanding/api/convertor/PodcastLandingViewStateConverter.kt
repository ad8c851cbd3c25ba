/*
 * Turns a podcast landing API response into a flat list of view states for the landing screen, and
 * always wraps it in Success. When the status code is 1, a first section typed "featured" becomes
 * a header plus one item, and each of its entries carries a subscription flag looked up in the
 * local database. Every later section becomes a header followed by a section item, and a
 * social-media item closes the list. Any other status gives an empty list that still carries the
 * status code and message.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.convertor

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastLanding
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.FeaturedHeaderViewState
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.FeaturedPodcastItemViewState
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.HeaderViewState
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingMainViewState
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingVS
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastSectionItemViewState
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastSocialMediaItemViewState
import com.android.kotlinbase.rx.Converter

class PodcastLandingViewStateConverter(private val mireVanDataBase: MireVanDataBase) : Converter<PodcastLanding, ResponseState<PodcastLandingMainViewState>> {

    override fun apply(apiData: PodcastLanding): ResponseState<PodcastLandingMainViewState> {

        val veeModels = arrayListOf<PodcastLandingVS>()

        // Only status 1 builds items; for any other status the list stays empty, yet the result is
        // still Success rather than Error.
        if (apiData.statusCode == 1) {

            // The first section is turned into items only when its type is "featured", but drop(1)
            // below skips it either way.
            if (apiData.podcastLanding?.get(0)?.type.equals("featured")) {

                val videoModel = FeaturedHeaderViewState(apiData.podcastLanding?.get(0)?.title
                        ?: "", apiData.podcastLanding?.get(0)?.underlineColor ?: "")

                veeModels.add(videoModel)

                val veeModelList = arrayListOf<PodcastinSectionVS>()
                apiData.podcastLanding?.get(0)?.podcastSections!!.forEach { feature ->

                    val checkSubscription = mireVanDataBase.podcastSubscriptionDao().checkSubscribtionExists((feature.id
                            ?: "").split("-").toTypedArray()[0])

                    val videoListModel = PodcastinSectionVS(feature.id ?: "",
                            feature.title ?: "",
                            feature.isLive.orEmpty(),
                            feature.audioUrl?: "",
                            feature.thumbnailUrl ?: "",
                            feature.lastUpdatedDatetime?: "",
                            feature.duration?: "",
                            feature.shareUrl?: "",
                            feature.shortDesc ?: "",
                            checkSubscription,
                            feature.catId.orEmpty(),
                            feature.catIcon ?: "",
                            feature.catName ?: "")

                    veeModelList.add(videoListModel)

                }

                veeModels.add(FeaturedPodcastItemViewState(veeModelList))
                mireVanDataBase.podcastSubscriptionDao().checkAnySubscriptions()

            }

            // Each section after the first adds a header, which carries its entry count and more
            // URL, followed by its section item.
            apiData.podcastLanding?.drop(1)?.forEach { feature ->
                veeModels.add(HeaderViewState(feature.title ?: "",
                        feature.underlineColor ?: "",
                        feature.id ?: "",
                        feature.podcastSections.size.orEmpty(),
                        feature.moreUrl ?: ""))

                // The category name is taken from the section's first entry, or "" when the
                // section has no entries.
                veeModels.add(PodcastSectionItemViewState(feature.podcastSections,feature.podcastSections.firstOrNull()?.catName ?: ""))
            }

            // The social-media item is appended last, after all sections, and only on the status-1
            // path.
            veeModels.add(PodcastSocialMediaItemViewState(true))

        }

        val videoMainModel = PodcastLandingMainViewState(apiData.statusCode.orEmpty(), apiData.statusMessage ?: "", veeModels)

        return ResponseState.Success(videoMainModel)
    }
}
