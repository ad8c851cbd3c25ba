/*
 * Maps a podcaster API response to the page's rows and paging information. Rows are built only
 * when statusCode is 1. Any other code, or a null one, gives an empty row list, while the status,
 * message and pagination cap are still passed on.
 */
package com.android.kotlinbase.podcast.podcasterpage.api.convertor

import com.android.kotlinbase.podcast.podcasterpage.api.model.PodcasterData
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.AdsData
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.HeaderViewState
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterDetailItemViewState
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterMainViewState
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.PodcasterVS
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.RelatedPodcastItemViewState
import com.android.kotlinbase.podcast.podcasterpage.api.viewstates.SocialMediaViewState
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.rx.Converter

/**
 * Rows in the order the paging source expects: podcaster, header, episodes, ad, social media.
 * Later pages keep only the episodes and the ad.
 */
class PodcasterViewStateConverter : Converter<PodcasterData, PodcasterMainViewState> {

    /**
     * One call builds a fresh row list, so results never share rows.
     */
    override fun apply(apiData: PodcasterData): PodcasterMainViewState {
        val rows = mutableListOf<PodcasterVS>()
        if (apiData.statusCode == 1) {
            val podcaster = apiData.podcaster
            // A missing podcaster still yields a detail row with every field empty. Its empty name
            // then flows into the header, the episode row and the ad targets.
            val name = podcaster?.title ?: ""
            rows.add(
                PodcasterDetailItemViewState(
                    podcaster?.id ?: "", name, podcaster?.designation ?: "", podcaster?.emailId ?: "",
                    podcaster?.image ?: "", podcaster?.description ?: ""
                )
            )
            rows.add(HeaderViewState(name, ""))
            // A null podcast list becomes an empty one, so a successful response always has an
            // episode row.
            rows.add(RelatedPodcastItemViewState(apiData.podcasts ?: emptyList(), name))
            // The ad row is added only when remote config has a podcast ad entry; without it a
            // successful response has four rows.
            RemoteConfigUtil.getHomePageAds("podcast")?.let {
                // The custom targets are built from the menu title and the name. For example,
                // menuTitle "Tech" and name "Host" give ["Tech", "Tech_Host", "podcastPage"].
                rows.add(AdsData(it.adUnit, it.adSize, listOf(it.menuTitle, "${it.menuTitle}_$name", "podcastPage")))
            }
            rows.add(SocialMediaViewState(true))
        }
        // Null fields get defaults: a null status becomes 0, a null message becomes empty, and a
        // null pagination cap becomes the string "0".
        return PodcasterMainViewState(
            apiData.statusCode ?: 0, apiData.statusMessage ?: "", apiData.paginationCap ?: "0", rows
        )
    }
}
