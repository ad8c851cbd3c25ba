/*
 * Passes the fetcher's query straight to the Retrofit backend, adding the fixed "at" as the second
 * argument.
 */
package com.android.kotlinbase.visual_story.repository

import com.android.kotlinbase.visual_story.VisualStoryBackend
import com.android.kotlinbase.visual_story.repository.model.ApiModel
import io.reactivex.Single

class VisualStoryApiFetcher(private val visualStoryBackend: VisualStoryBackend) :
    VisualStoryApiFetcherI {
    override fun getSessionData(
        url: String,
        type: String,
        cat: String,
        start: Int,
        end: Int
    ): Single<ApiModel> {
        // The paging source sends its offset as start and 10 as end.
        return visualStoryBackend.loadSessionData(url, "at", type, cat, start, end)
    }
}
