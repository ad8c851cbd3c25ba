/*
 * Turns the categories response into one Success state that holds the status, the message and the
 * rows. It never produces Loading; the repository stream adds that before this result.
 */
package com.android.kotlinbase.podcast.podcastcategories.api.convertor

import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.podcast.podcastcategories.api.model.PodcastCategoriesData
import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.HeaderViewState
import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.PodcastCategoriesViewState
import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.PodcastCategoryMainViewState
import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.PodcastCategoryVS
import com.android.kotlinbase.rx.Converter

/**
 * Status code 1 gives a header row and the grid of categories; any other status an empty list.
 */
class PodcastCategoriesViewStateConverter :
    Converter<PodcastCategoriesData, ResponseState<PodcastCategoryMainViewState>> {

    override fun apply(apiData: PodcastCategoriesData): ResponseState<PodcastCategoryMainViewState> {
        val rows = mutableListOf<PodcastCategoryVS>()
        // A null status code fails this check and yields no rows, then becomes 0 in the result.
        if (apiData.statusCode == 1) {
            // A null title or underline colour becomes an empty string, so the header always has
            // both values.
            rows.add(HeaderViewState(apiData.title ?: "", apiData.underlineColor ?: ""))
            rows.add(PodcastCategoriesViewState(apiData.categories ?: emptyList()))
        }
        // The result is Success for every status. For example, status 2 gives Success with an
        // empty row list, so callers must check statusCode themselves.
        return ResponseState.Success(
            PodcastCategoryMainViewState(apiData.statusCode ?: 0, apiData.statusMessage ?: "", rows)
        )
    }
}
